/*
 * Builds a shader filter that pairs the shared image vertex shader with the clear-haze fragment
 * shader, setting no uniforms here.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

public class ClearHazeFilter extends ShaderImageFilter {
    public ClearHazeFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_clear_haze_fragment_shader);
    }
}
