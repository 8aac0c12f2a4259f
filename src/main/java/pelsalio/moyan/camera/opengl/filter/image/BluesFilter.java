/*
 * Configures ColorMatrixFilter at full intensity with a fixed 4-by-5 matrix whose first three rows
 * mix the colour channels and each end with an offset of -71.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter;

import android.content.Context;

public class BluesFilter extends ColorMatrixFilter {
    /**
     * The first three weights of each colour row sum to 1.3, 1.4 and 1.3, and the last row copies
     * the fourth channel unchanged.
     */
    private float[] mColorMatrix = new float[] {
            2.1F, -1.4F, 0.6F, 0.0F, -71.0F,
            -0.3F, 2.0F, -0.3F, 0.0F, -71.0F,
            -1.1F, -0.2F, 2.6F, 0.0F, -71.0F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
    };
    private float mIntensity = 1.0F;

    public BluesFilter(int width, Context context) {
        super(width, context);
        this.setColorMatrix(this.mColorMatrix);
        this.setIntensity(this.mIntensity);
        this.bindAttribute();
    }
}
