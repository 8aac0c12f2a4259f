/*
 * Opens PhotoSaveActivity on a 40x30 JPEG written to the app's pictures folder, where MainActivity
 * saves photos, and checks each button. Back deletes the file and finishes. Share starts a chooser
 * wrapping an ACTION_SEND whose stream URI ends in the file's name. Ok finishes and keeps the
 * file. Each test gets a freshly written file and a newly created activity.
 */
package pelsalio.moyan.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import pelsalio.moyan.camera.R;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhotoSaveActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File photo;
    private PhotoSaveActivity activity;

    @Before
    public void openPhoto() throws IOException {
        photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40-pixel width that the preview check below can recognise.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setup() runs create, start and resume with the path extra, as MainActivity would send
        // it.
        activity = Robolectric.buildActivity(PhotoSaveActivity.class,
                new Intent(app, PhotoSaveActivity.class).putExtra(PhotoSaveActivity.EXTRA_PATH, photo.getPath())).setup().get();
    }

    /** Taps the button and lets the main looper run, which re-enables ButterKnife's debounced taps. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhotoAndBackDeletesIt() {
        // The shown image has the 40-pixel width of the written JPEG.
        assertEquals(40, activity.mIvPreview.getDrawable().getIntrinsicWidth());
        click(R.id.photo_save_btn_back);
        assertFalse(photo.exists());
        // finish() marks the activity as finishing, which is what this checks.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsThePhotoThroughAChooser() {
        click(R.id.photo_save_btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The failure message carries the whole URI. The path must end with the file's name.
        assertTrue(stream.toString(), stream.getPath().endsWith("photo.jpg"));
        // Sharing must leave the file in place.
        assertTrue(photo.exists());
    }

    @Test
    public void okKeepsThePhoto() {
        click(R.id.photo_save_btn_ok);
        // Ok keeps the photo while still closing the screen.
        assertTrue(photo.exists());
        assertTrue(activity.isFinishing());
    }
}
