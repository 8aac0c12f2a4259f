/*
 * Sets up a colour-matrix pass by handing its fixed matrix and an intensity of 1.0 to the
 * ColorMatrixFilter2 setters, then calling bindAttribute once both are set.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter2;

import android.content.Context;

public class NightFilter extends ColorMatrixFilter2 {

    /**
     * Only the diagonal carries weight, so each channel depends only on itself. Green is scaled by
     * 1.1 while red and blue keep weight 1.0, and all three share an offset of -66.6.
     */
    private float[] mColorMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f, -66.6f,
            0.0f, 1.1f, 0.0f, 0.0f, -66.6f,
            0.0f, 0.0f, 1.0f, 0.0f, -66.6f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private float mIntensity = 1.0f;

    public NightFilter(int hash, Context context) {
        super(hash, context);
        setColorMatrix(mColorMatrix);
        setIntensity(mIntensity);
        bindAttribute();
    }
}
