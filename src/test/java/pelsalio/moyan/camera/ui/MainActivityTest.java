/*
 * Drives MainActivity end to end under Robolectric. It launches the activity with the camera
 * granted, calls the renderer callbacks directly, taps Night, draws one frame and checks the
 * preview colour-matrix shader. It then feeds a small JPEG to onPictureTaken and checks the photo
 * shader, the viewport width, and the size of the saved file that PhotoSaveActivity receives.
 */
package pelsalio.moyan.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.StartApp;
import pelsalio.moyan.camera.opengl.base.RecordingGLES20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class MainActivityTest {
    @Test
    public void tappedFilterRendersPreviewAndPhotoThenOpensTheSavedPhoto() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch();
        // The host never gives the GLSurfaceView a surface, so the test calls its renderer.
        activity.onSurfaceCreated(null, null);
        activity.onSurfaceChanged(null, 320, 240);
        ViewGroup items = activity.findViewById(R.id.main_ll_filter);
        for (int i = 0; i < items.getChildCount(); i++) {
            // The bar's items have no ids, so Night is found by its text.
            if (items.getChildAt(i) instanceof TextView && ((TextView) items.getChildAt(i)).getText().equals("Night")) {
                items.getChildAt(i).performClick();
            }
        }
        // Clearing first leaves only this frame's filter in sources: its vertex shader at 0 and
        // fragment shader at 1.
        RecordingGLES20.clear();
        activity.onDrawFrame(null);
        assertEquals(raw(activity, R.raw.color_matrix_fragment_shader), RecordingGLES20.sources.get(1));

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 64x48 JPEG plays the part of the camera's bytes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // On the host, Camera.open() returns Robolectric's shadow camera, so startPreview inside
        // onPictureTaken succeeds.
        activity.onPictureTaken(jpeg.toByteArray(), Camera.open());
        // The photo filter's shaders follow the preview pair, so its fragment source is at index
        // 3.
        assertEquals(raw(activity, R.raw.image_color_matrix_fragment_shader), RecordingGLES20.sources.get(3));
        // viewport[2] is the width that ShaderImageFilter.draw set from the photo.
        assertEquals(64, RecordingGLES20.viewport[2]);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSaveActivity.class.getName(), next.getComponent().getClassName());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(next.getStringExtra(PhotoSaveActivity.EXTRA_PATH), size);
        // The saved JPEG keeps the photo's 64x48 size.
        assertEquals(64, size.outWidth);
        assertEquals(48, size.outHeight);
    }

    private static String raw(MainActivity activity, int res) {
        try (Scanner scanner = new Scanner(activity.getResources().openRawResource(res)).useDelimiter("\\A")) {
            return scanner.next();
        }
    }
}
