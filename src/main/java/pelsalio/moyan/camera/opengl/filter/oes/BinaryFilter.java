/*
 * Sets up a shader pass that pairs the base vertex shader with the binary fragment shader. It
 * registers two uniform names returned by woc.qhl and gives the second of them the integer 0.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

import com.facebook.app.woc;

/**
 * 取色阈值
 */
public class BinaryFilter extends ShaderFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";
    public static final String TEXTURE_MATRIX_UNIFORM = "uTextureMatrix";

    public BinaryFilter(int hash, Context context) {
        super(hash, context, R.raw.base_vertex_shader, R.raw.binary_fragment_shader);
        initUniformLocation(woc.qhl("7NiozSqF8B9ZcAHnmNfE%2FQ%3D%3D"), woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"));
        // This runs after initUniformLocation, so this name is already among the registered
        // locations when the value is set.
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
    }
}
