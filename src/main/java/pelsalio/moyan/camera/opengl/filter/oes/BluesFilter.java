/*
 * Sets up a colour-matrix pass by handing its fixed matrix and an intensity of 1.0 to the
 * ColorMatrixFilter2 setters, then calling bindAttribute last, once both values are in place.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter2;

import android.content.Context;

public class BluesFilter extends ColorMatrixFilter2 {

    /**
     * The colour rows have weight sums of 1.3, 1.4 and 1.3, each with an offset of -71. Field
     * initialisers run after super() returns, so this array is set before the constructor body
     * uses it.
     */
    private float[] mColorMatrix = new float[]{
            2.1f, -1.4f, 0.6f, 0.0f, -71.0f,
            -0.3f, 2.0f, -0.3f, 0.0f, -71.0f,
            -1.1f, -0.2f, 2.6f, 0.0f, -71.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private float mIntensity = 1.0f;

    public BluesFilter(int hash, Context context) {
        super(hash, context);
        setColorMatrix(mColorMatrix);
        setIntensity(mIntensity);
        bindAttribute();
    }
}
