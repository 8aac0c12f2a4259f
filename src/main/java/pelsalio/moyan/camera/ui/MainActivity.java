/*
 * Runs the camera screen on two threads. The UI thread builds the filter bar, whose taps only
 * store an index in selected. The GLSurfaceView's render thread reads that index on every frame
 * and rebuilds the preview filter by reflection when it changes. The camera is opened in onResume
 * only while the permission is granted, and released in onPause. The shutter's animation ends in
 * onFinished, which asks for a JPEG. onPictureTaken then renders the photo through the matching
 * photo filter in a separate offscreen EGL context, saves it, restarts the preview and opens
 * PhotoSaveActivity with the file's path.
 */
package pelsalio.moyan.camera.ui;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.base.util.LogUtil;
import pelsalio.moyan.camera.opengl.base.BaseFilter;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;
import pelsalio.moyan.camera.ui.dialog.TextEditorDialog;
import pelsalio.moyan.camera.widget.CircleProgressBtn;
import pelsalio.moyan.camera.widget.SlideViewBar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The camera screen: the back camera's preview through the selected filter, a bar of filters, a
 * shutter that takes the photo through the same filter, and a caption set through a dialog.
 */
public class MainActivity extends Activity implements GLSurfaceView.Renderer, Camera.PictureCallback,
        CircleProgressBtn.ProgressCallback {
    /** The filters in the bar; position i builds the filter named FILTERS[i] + "Filter". */
    private static final String[] FILTERS = {"Primitive", "Binary", "Blues", "ClearHaze", "ColorInvert",
            "Dream", "Elegant", "Face", "Gothic", "Gray", "Night", "Nostalgia", "Pixel", "Relief", "Rotate",
            "Sharpness", "Sketch"};
    /**
     * createFilter adds a subpackage ("oes." for preview, "image." for photo), the bar name and
     * "Filter". For example, Night in the preview resolves to
     * pelsalio.moyan.camera.opengl.filter.oes.NightFilter.
     */
    private static final String FILTER_PACKAGE = "pelsalio.moyan.camera.opengl.filter.";

    private GLSurfaceView glSurfaceView;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * An external OES texture name, created on the render thread, that the SurfaceTexture fills
     * with camera frames.
     */
    private int texture;
    /**
     * Refilled from the SurfaceTexture on every frame before the draw.
     */
    private final float[] textureMatrix = new float[16];
    /**
     * Used only on the render thread. Null forces a rebuild on the next frame.
     */
    private ShaderFilter filter;
    /**
     * Volatile because taps write it on the UI thread while onDrawFrame reads it on the render
     * thread. It starts at 0, which is Primitive.
     */
    private volatile int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        glSurfaceView = findViewById(R.id.main_gl_preview);
        // GLSurfaceView requires the client version to be set before setRenderer, which starts the
        // render thread.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);

        SlideViewBar bar = findViewById(R.id.main_bar_filter);
        ViewGroup items = findViewById(R.id.main_ll_filter);
        for (int i = 0; i < FILTERS.length; i++) {
            // A per-iteration copy so each click lambda captures its own index rather than the
            // loop variable.
            int position = i;
            TextView item = new TextView(this);
            item.setText(FILTERS[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            item.setPadding(24, 0, 24, 0);
            item.setOnClickListener(view -> {
                // Records only the index; the render thread picks it up on its next frame.
                selected = position;
                bar.setCurrFocusView(view);
            });
            items.addView(item, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        CircleProgressBtn shutter = findViewById(R.id.main_btn_shutter);
        shutter.setCallback(this);
        // A tap only starts the animation. The picture is taken when the button calls back
        // onFinished.
        shutter.setOnClickListener(view -> shutter.startAnimation());

        TextView caption = findViewById(R.id.main_tv_caption);
        // The dialog hands the typed text straight to the caption's setText.
        caption.setOnClickListener(view -> new TextEditorDialog(this, caption::setText).show());

        // Without the permission the camera stays closed. onResume opens it only after the
        // permission has been granted.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Camera.open() opens the first back-facing camera. It returns null when the device
            // has none, which the null checks below tolerate.
            camera = Camera.open();
        }
        // The camera is opened before the renderer resumes, so that onSurfaceCreated on the render
        // thread can find it.
        glSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the renderer before the camera is released, so the render thread stops using it
        // first.
        glSurfaceView.onPause();
        if (camera != null) {
            camera.release();
            // Null tells onFinished and a later onSurfaceCreated that no camera is available.
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
        // Runs each time the render thread gets a new GL context, including after every resume.
        // The texture is recreated because GL objects belong to the context that made them.
        texture = BaseFilter.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture = new SurfaceTexture(texture);
        // A filter from an earlier context holds a program that does not exist in this one, so the
        // next frame must build a new one.
        filter = null;
        if (camera != null) {
            try {
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            } catch (IOException e) {
                LogUtil.log(e.toString());
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // ShaderFilter.draw fills whatever viewport is current, so the preview covers the whole
        // surface.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Latches the newest camera frame into the OES texture. It must run on the thread that
        // owns the texture's context.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(textureMatrix);
        // Reads the volatile field once, so the check and the FILTERS lookup use the same index
        // even if a tap lands mid-frame.
        int position = selected;
        // The filter's hash is its bar position. Tapping Night (10) while hash is 0 builds
        // oes.NightFilter(10, this); later frames reuse it.
        if (filter == null || filter.getHash() != position) {
            filter = (ShaderFilter) createFilter("oes." + FILTERS[position], position);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        filter.draw(texture, textureMatrix);
    }

    @Override
    public void onFinished() {
        // No camera while the permission is refused or the screen is paused.
        if (camera != null) {
            // Asks only for the JPEG callback; the shutter and raw callbacks are null.
            camera.takePicture(null, null, this);
        }
    }

    /**
     * Renders the photo through the photo filter of the selected name, saves it as a JPEG in the
     * app's pictures folder and opens it in PhotoSaveActivity.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // renderPhoto does its GL work on this thread in its own context. JPEG quality is 90.
            renderPhoto(photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtil.log(e.toString());
            // Returns without restarting the preview or opening the saved-photo screen.
            return;
        }
        // takePicture stops the preview, so it has to be restarted here.
        camera.startPreview();
        // Passes the saved file's path for the next screen to show.
        startActivity(new Intent(this, PhotoSaveActivity.class).putExtra(PhotoSaveActivity.EXTRA_PATH, file.getPath()));
    }

    /**
     * Uses a pbuffer surface exactly the photo's size with 8-bit RGBA and an ES 2 context. Making
     * it current on the calling thread sends BaseFilter's GL calls here, not to the preview's
     * context.
     */
    private Bitmap renderPhoto(Bitmap photo) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Writes the EGL major and minor versions into version[0] and version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        // The version array is reused: index 0 receives the number of matching configs.
        EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_NONE}, 0, configs, 0, 1, version, 0);
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);

        // createTexture leaves the new texture bound, so texImage2D uploads the photo into it.
        int photoTexture = BaseFilter.createTexture(GLES20.GL_TEXTURE_2D);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, photo, 0);
        // SharpnessFilter has no photo twin, so a sharpened preview gives an untouched photo.
        String name = FILTERS[selected].equals("Sharpness") ? "Primitive" : FILTERS[selected];
        ((ShaderImageFilter) createFilter("image." + name, width)).draw(photoTexture, height);
        // Four bytes per RGBA pixel. A 64x48 photo needs 12288 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 stores its pixels as R, G, B, A bytes in memory, the same order glReadPixels
        // wrote.
        result.copyPixelsFromBuffer(pixels);

        // Releases the context from this thread before destroying the surface and the context.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        return result;
    }

    /** Builds the filter class FILTER_PACKAGE + name + "Filter" through its (int, Context) constructor. */
    private BaseFilter createFilter(String name, int hashOrWidth) {
        // Every filter class named here must have a public (int, Context) constructor. Preview
        // filters take the bar position as their hash; photo filters take the photo's width.
        try {
            return (BaseFilter) Class.forName(FILTER_PACKAGE + name + "Filter")
                    .getConstructor(int.class, Context.class).newInstance(hashOrWidth, this);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor becomes an unchecked exception wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
