/*
 * Sets up a shader filter from the shared image vertex shader and the gray fragment shader, then
 * registers one uniform and sets it to the integer 0.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

import com.facebook.app.woc;

public class GrayFilter extends ShaderImageFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";

    public GrayFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_gray_fragment_shader);
        this.initUniformLocation(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"));
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
    }
}
