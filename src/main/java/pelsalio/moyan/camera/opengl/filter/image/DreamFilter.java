/*
 * Configures ColorMatrixFilter at full intensity with a fixed 4-by-5 matrix whose first three rows
 * blend the colour channels and each add an offset of 46.5.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter;

import android.content.Context;

public class DreamFilter extends ColorMatrixFilter {
    /**
     * The first three weights of each colour row sum to 1.2, 1.0 and 1.1, and the last row copies
     * the fourth channel unchanged.
     */
    private float[] mColorMatrix = new float[] {
            0.8F, 0.3F, 0.1F, 0.0F, 46.5F,
            0.1F, 0.9F, 0.0F, 0.0F, 46.5F,
            0.1F, 0.3F, 0.7F, 0.0F, 46.5F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
    };
    private float mIntensity = 1.0F;

    public DreamFilter(int width, Context context) {
        super(width, context);
        this.setColorMatrix(this.mColorMatrix);
        this.setIntensity(this.mIntensity);
        this.bindAttribute();
    }
}
