/*
 * Sets up a shader pass that pairs the base vertex and base fragment shaders, registering one
 * woc.qhl name together with DEFAULT_LOCATION_NAME_MATRIX.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

import com.facebook.app.woc;

/**
 * shaderFilter
 * <p>
 * 最简单的渲染
 */
public class PrimitiveFilter extends ShaderFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";
    public PrimitiveFilter(int hash, Context context){
        super(hash, context,R.raw.base_vertex_shader, R.raw.base_fragment_shader);
        // DEFAULT_LOCATION_NAME_MATRIX is not declared in this class, so it comes from
        // ShaderFilter. Only the first name gets a value here, the integer 0.
        initUniformLocation(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), DEFAULT_LOCATION_NAME_MATRIX);
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
    }
}
