/*
 * Sets up a colour-matrix pass by handing its fixed matrix and an intensity of 1.0 to the
 * ColorMatrixFilter2 setters, then calling bindAttribute once both are set.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter2;

import android.content.Context;

public class ElegantFilter extends ColorMatrixFilter2 {
    /**
     * The colour rows have weight sums of 1.0, 1.0 and 0.9, with the largest offset of these
     * matrices, 73.3. The last row passes alpha through unchanged.
     */
    private float[] mColorMatrix = new float[]{
            0.6f, 0.3f, 0.1f, 0.0f, 73.3f,
            0.2f, 0.7f, 0.1f, 0.0f, 73.3f,
            0.2f, 0.3f, 0.4f, 0.0f, 73.3f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private float mIntensity = 1.0f;

    public ElegantFilter(int hash, Context context) {
        super(hash, context);
        setColorMatrix(mColorMatrix);
        setIntensity(mIntensity);
        bindAttribute();
    }
}
