package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter2;

import android.content.Context;

/**
 * Sets up a colour-matrix pass by handing its fixed matrix and an intensity of 1.0 to the
 * ColorMatrixFilter2 setters, then calling bindAttribute once both are set.
 */
public class GothicFilter extends ColorMatrixFilter2 {

    /**
     * The colour rows have weight sums of 1.4, 1.4 and 1.3, each with an offset of -87. The alpha
     * row shares a source line with the blue row.
     */
    private float[] mColorMatrix = new float[]{
            1.9f, -0.3f, -0.2f, 0.0f, -87.0f,
            -0.2f, 1.7f, -0.1f, 0.0f, -87.0f,
            -0.1f, -0.6f, 2.0f, 0.0f, -87.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private float mIntensity = 1.0f;

    public GothicFilter(int hash, Context context) {
        super(hash, context);
        setColorMatrix(mColorMatrix);
        setIntensity(mIntensity);
        bindAttribute();
    }
}
