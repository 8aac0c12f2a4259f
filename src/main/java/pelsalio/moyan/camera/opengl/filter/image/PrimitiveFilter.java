/*
 * Sets up a shader filter from the shared image vertex shader and the base fragment shader, then
 * registers one uniform and sets it to the integer 0.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

import com.facebook.app.woc;

public class PrimitiveFilter extends ShaderImageFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTexture";

    public PrimitiveFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_base_fragment_shader);
        this.initUniformLocation(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"));
        setInteger(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"), 0);
    }
}
