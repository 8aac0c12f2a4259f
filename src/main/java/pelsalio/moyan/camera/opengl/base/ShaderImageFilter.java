package pelsalio.moyan.camera.opengl.base;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Base of the photo filters: draws a photo's 2D texture at the photo's width in pixels.
 */
public class ShaderImageFilter extends BaseFilter {
    private final int width;

    public ShaderImageFilter(int width, Context context, int vertexShaderRes, int fragmentShaderRes) {
        super(context, vertexShaderRes, fragmentShaderRes);
        this.width = width;
    }

    public void draw(int texture, int height) {
        GLES20.glViewport(0, 0, width, height);
        drawTexture(GLES20.GL_TEXTURE_2D, texture);
    }
}
