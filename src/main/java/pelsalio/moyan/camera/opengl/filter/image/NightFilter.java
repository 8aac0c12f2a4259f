/*
 * Configures ColorMatrixFilter at full intensity with a diagonal 4-by-5 matrix that subtracts 66.6
 * from each of the first three channels.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter;

import android.content.Context;

public class NightFilter extends ColorMatrixFilter {
    /**
     * Only the second channel is scaled, by 1.1. The others keep weight 1.0, and the last row
     * copies the fourth channel unchanged.
     */
    private float[] mColorMatrix = new float[] {
            1.0F, 0.0F, 0.0F, 0.0F, -66.6F,
            0.0F, 1.1F, 0.0F, 0.0F, -66.6F,
            0.0F, 0.0F, 1.0F, 0.0F, -66.6F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
    };
    private float mIntensity = 1.0F;

    public NightFilter(int width, Context context) {
        super(width, context);
        this.setColorMatrix(this.mColorMatrix);
        this.setIntensity(this.mIntensity);
        this.bindAttribute();
    }
}
