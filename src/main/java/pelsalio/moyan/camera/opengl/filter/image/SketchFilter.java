/*
 * Sets up a shader filter from the three_x_three vertex shader and the sketch fragment shader,
 * then registers three uniforms. It sets the first to the integer 0 and the other two to the float
 * 8.0E-4.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

import com.facebook.app.woc;

public class SketchFilter extends ShaderImageFilter {
    public static final String TEXEL_WIDTH_UNIFORM = "texelWidth";
    public static final String TEXEL_HEIGHT_UNIFORM = "texelHeight";
    public static final String UNIFORM_TEXTURE = "uTexture";

    public SketchFilter(int width, Context context) {
        super(width, context, R.raw.image_three_x_three_vertex_shader, R.raw.image_sketch_fragment_shader);
        this.initUniformLocation(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"), woc.qhl("cfJFlNjMy11UbYasqTcOxA%3D%3D"), woc.qhl("rs3jKszjUgzZGF%2FWsz%2F%2FfA%3D%3D"));
        this.setInteger(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"), 0);
        // These two floats are fixed constants that do not depend on the width passed to the
        // constructor.
        this.setFloat(woc.qhl("cfJFlNjMy11UbYasqTcOxA%3D%3D"), 8.0E-4F);
        this.setFloat(woc.qhl("rs3jKszjUgzZGF%2FWsz%2F%2FfA%3D%3D"), 8.0E-4F);
    }
}
