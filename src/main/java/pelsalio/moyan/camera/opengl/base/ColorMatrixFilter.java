package pelsalio.moyan.camera.opengl.base;

import pelsalio.moyan.camera.R;

import android.content.Context;

/**
 * Photo filter that maps each colour through a 4x5 colour matrix.
 */
public class ColorMatrixFilter extends ShaderImageFilter {
    private float[] colorMatrix;
    private float intensity;

    public ColorMatrixFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_color_matrix_fragment_shader);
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
