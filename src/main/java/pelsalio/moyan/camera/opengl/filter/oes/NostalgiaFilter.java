/*
 * Sets up a colour-matrix pass by handing its fixed matrix and an intensity of 1.0 to the
 * ColorMatrixFilter2 setters, then calling bindAttribute once both are set.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter2;

import android.content.Context;

public class NostalgiaFilter extends ColorMatrixFilter2 {

    /**
     * The three colour rows are identical (0.2, 0.5, 0.1, offset 40.8), so red, green and blue
     * come out equal for any input pixel.
     */
    private float[] mColorMatrix = new float[]{
            0.2f, 0.5f, 0.1f, 0.0f, 40.8f,
            0.2f, 0.5f, 0.1f, 0.0f, 40.8f,
            0.2f, 0.5f, 0.1f, 0.0f, 40.8f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private float mIntensity = 1.0f;

    public NostalgiaFilter(int hash, Context context) {
        super(hash, context);
        setColorMatrix(mColorMatrix);
        setIntensity(mIntensity);
        bindAttribute();
    }
}
