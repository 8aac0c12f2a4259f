/*
 * Sets up a shader pass that pairs the base vertex shader with the pixel fragment shader resource,
 * with no uniforms or values set here.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

/**
 * shaderFilter
 * <p>
 * 像素化
 */
public class PixelFilter extends ShaderFilter {
    public PixelFilter(int hash, Context context){
        super(hash, context,R.raw.base_vertex_shader, R.raw.pixel_fragment_shader);
    }
}
