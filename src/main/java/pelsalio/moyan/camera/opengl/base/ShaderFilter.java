package pelsalio.moyan.camera.opengl.base;

import android.content.Context;
import android.opengl.GLES11Ext;

/**
 * Base of the camera-preview filters: draws the camera's external OES texture.
 */
public class ShaderFilter extends BaseFilter {
    public static final String DEFAULT_LOCATION_NAME_MATRIX = "uTextureMatrix";

    private final int hash;

    public ShaderFilter(int hash, Context context, int vertexShaderRes, int fragmentShaderRes) {
        super(context, vertexShaderRes, fragmentShaderRes);
        this.hash = hash;
    }

    public int getHash() {
        return hash;
    }

    /**
     * Draws the texture into the current viewport through the SurfaceTexture's transform matrix.
     */
    public void draw(int texture, float[] textureMatrix) {
        setMatrix4(DEFAULT_LOCATION_NAME_MATRIX, textureMatrix);
        drawTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
    }
}
