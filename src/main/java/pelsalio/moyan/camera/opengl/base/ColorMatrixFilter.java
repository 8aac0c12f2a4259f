package pelsalio.moyan.camera.opengl.base;

import pelsalio.moyan.camera.R;

import android.content.Context;

/**
 * Photo filter that maps each colour through a 4x5 colour matrix (BaseFilter.setColorMatrix).
 */
public class ColorMatrixFilter extends ShaderImageFilter {
    public ColorMatrixFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_color_matrix_fragment_shader);
    }
}
