/*
 * Sets up a shader pass that pairs its own sharpness vertex shader with the sharpness fragment
 * shader, with no uniforms or values set here.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

/**
 * shaderFilter
 * <p>
 * 锐化
 */
public class SharpnessFilter extends ShaderFilter {

    public SharpnessFilter(int hash, Context context) {
        super(hash, context, R.raw.sharpness_vertex_shader, R.raw.sharpness_fragment_shader);
    }
}
