/*
 * Configures ColorMatrixFilter at full intensity with a fixed 4-by-5 matrix whose first three rows
 * blend the colour channels and each add an offset of 73.3.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter;

import android.content.Context;

public class ElegantFilter extends ColorMatrixFilter {
    /**
     * The first three weights of each colour row sum to 1.0, 1.0 and 0.9, and the last row copies
     * the fourth channel unchanged.
     */
    private float[] mColorMatrix = new float[] {
            0.6F, 0.3F, 0.1F, 0.0F, 73.3F,
            0.2F, 0.7F, 0.1F, 0.0F, 73.3F,
            0.2F, 0.3F, 0.4F, 0.0F, 73.3F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
    };
    private float mIntensity = 1.0F;

    public ElegantFilter(int width, Context context) {
        super(width, context);
        this.setColorMatrix(this.mColorMatrix);
        this.setIntensity(this.mIntensity);
        this.bindAttribute();
    }
}
