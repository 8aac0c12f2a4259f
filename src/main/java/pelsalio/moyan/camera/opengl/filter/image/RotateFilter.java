/*
 * Builds a shader filter from the shared image vertex shader and the rotate fragment shader,
 * setting no uniforms here.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

public class RotateFilter extends ShaderImageFilter {
    public RotateFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_rotate_fragment_shader);
    }
}
