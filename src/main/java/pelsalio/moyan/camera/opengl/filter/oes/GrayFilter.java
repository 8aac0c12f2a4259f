/*
 * Sets up a shader pass that pairs the base vertex shader with the gray fragment shader.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

import com.facebook.app.woc;

/**
 * shaderFilter
 * 灰色取值
 */
public class GrayFilter extends ShaderFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";

    public GrayFilter(int hash, Context context) {
        super(hash, context, R.raw.base_vertex_shader, R.raw.gray_fragment_shader);
        // Exactly one uniform name is registered, and it gets the integer 0 right after
        // registration, before the filter is returned to any caller.
        initUniformLocation(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"));
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
    }
}
