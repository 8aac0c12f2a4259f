/*
 * Sets up a shader pass that pairs the base vertex shader with the clear-haze fragment shader
 * resource, with no uniforms or values set here.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

/**
 * shaderFilter
 * <p>
 * 去薄雾
 */
public class ClearHazeFilter extends ShaderFilter {

    public ClearHazeFilter(int hash, Context context){
        super(hash, context,R.raw.base_vertex_shader, R.raw.clear_haze_fragment_shader);
    }
}
