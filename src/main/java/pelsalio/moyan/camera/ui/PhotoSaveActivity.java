/*
 * Shows the JPEG whose path arrives in EXTRA_PATH and lets the user discard, share or keep it.
 * onBtnClick switches on the tapped button's id. The binder returned at creation is released in
 * onDestroy.
 */
package pelsalio.moyan.camera.ui;

import pelsalio.moyan.camera.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;

/**
 * Shows the photo just taken: back discards it, share sends it on, ok keeps it.
 */
public class PhotoSaveActivity extends Activity {
    /**
     * The key under which MainActivity passes the saved file's path.
     */
    public static final String EXTRA_PATH = "path";

    LargeImageView mIvPreview;

    private Unbinder mUnbinder;
    private File mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_save);
        mUnbinder = ButterKnife.bind(this);
        // Without this extra, new File(null) throws a NullPointerException.
        mPhoto = new File(getIntent().getStringExtra(EXTRA_PATH));
        mIvPreview.setImage(BitmapFactory.decodeFile(mPhoto.getPath()));
    }

    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.photo_save_btn_back:
                // Deletes the file before closing, so a discarded photo does not stay in the
                // pictures folder.
                mPhoto.delete();
                finish();
                break;
            case R.id.photo_save_btn_share:
                // getUriForFile turns the file into a content URI under the given authority. The
                // read-grant flag lets the chosen app open it.
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("image/jpeg")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "pelsalio.moyan.camera.photos", mPhoto))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
            case R.id.photo_save_btn_ok:
                // Only closes the screen; the file stays where it was saved.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
