/*
 * Configures ColorMatrixFilter at full intensity with a fixed 4-by-5 matrix whose first three rows
 * are identical, each adding an offset of 40.8.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.opengl.base.ColorMatrixFilter;

import android.content.Context;

public class NostalgiaFilter extends ColorMatrixFilter {
    /**
     * Identical rows give the first three output channels equal values, built from weights 0.2,
     * 0.5 and 0.1, which sum to 0.8.
     */
    private float[] mColorMatrix = new float[] {
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
    };

    private float mIntensity = 1.0F;
    public NostalgiaFilter(int width, Context context) {
        super(width, context);
        this.setColorMatrix(this.mColorMatrix);
        this.setIntensity(this.mIntensity);
        this.bindAttribute();
    }
}
