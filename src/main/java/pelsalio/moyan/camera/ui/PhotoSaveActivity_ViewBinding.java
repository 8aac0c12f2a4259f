/*
 * Connects a PhotoSaveActivity to its inflated layout: the constructor looks up the preview image
 * view and three buttons under the given source view, stores the preview on the activity and
 * routes every button's clicks to the activity's single onBtnClick. unbind undoes this once,
 * clearing the activity's preview field, detaching each listener and dropping the held button
 * references.
 */
package pelsalio.moyan.camera.ui;

import pelsalio.moyan.camera.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.app.woc;
import com.shizhefei.view.largeimage.LargeImageView;

public class PhotoSaveActivity_ViewBinding implements Unbinder {
    private PhotoSaveActivity target;
    private View btnBack;

    private View btnShare;

    private View btnOk;

    public PhotoSaveActivity_ViewBinding(PhotoSaveActivity target, View source) {
        this.target = target;
        // Butter Knife's findRequired methods throw when source has no view with the id (or, for
        // AsType, a view of another class), so a layout missing any of these fails at bind time.
        target.mIvPreview = Utils.findRequiredViewAsType(source, R.id.photo_save_iv_preview, woc.qhl("PWQDVgnXtoHbb79N%2BCVzRVByp1GwK%2F5rR5uumet%2BQ6E%3D"), LargeImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.photo_save_btn_back, woc.qhl("MLXy6ahY31czgLzCULeU2BiQcCtBmgrwah3ddAbPe4w%3D"));
        btnBack = view;
        // All three buttons share onBtnClick, which has to tell them apart by the view it is
        // given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_save_btn_share, woc.qhl("MLXy6ahY31czgLzCULeU2BiQcCtBmgrwah3ddAbPe4w%3D"));
        btnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_save_btn_ok, woc.qhl("MLXy6ahY31czgLzCULeU2BiQcCtBmgrwah3ddAbPe4w%3D"));
        btnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    target.onBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoSaveActivity target = this.target;
        // Target is cleared just below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException(woc.qhl("0207bWtKB8Qh7ni9bLWNxDuVt%2F%2F13q%2FlZ8K8CWC9XUA%3D"));
        this.target = null;

        target.mIvPreview = null;

        // Removing the listeners stops the buttons from calling into the activity after unbinding.
        btnBack.setOnClickListener(null);
        btnBack = null;
        btnShare.setOnClickListener(null);
        btnShare = null;
        btnOk.setOnClickListener(null);
        btnOk = null;

    }
}
