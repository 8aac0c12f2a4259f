package pelsalio.moyan.camera.opengl.base;

import pelsalio.moyan.camera.R;

import android.content.Context;

/**
 * Preview filter that maps each colour through a 4x5 colour matrix.
 */
public class ColorMatrixFilter2 extends ShaderFilter {
    private float[] colorMatrix;
    private float intensity;

    public ColorMatrixFilter2(int hash, Context context) {
        super(hash, context, R.raw.base_vertex_shader, R.raw.color_matrix_fragment_shader);
    }

    public void setColorMatrix(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void bindAttribute() {
        bindColorMatrix(colorMatrix, intensity);
    }
}
