package pelsalio.moyan.camera.opengl.base;

import pelsalio.moyan.camera.R;

import android.content.Context;

/**
 * Preview filter that maps each colour through a 4x5 colour matrix (BaseFilter.setColorMatrix).
 */
public class ColorMatrixFilter2 extends ShaderFilter {
    public ColorMatrixFilter2(int hash, Context context) {
        super(hash, context, R.raw.base_vertex_shader, R.raw.color_matrix_fragment_shader);
    }
}
