/*
 * Sets up a shader filter from the shared image vertex shader and the face fragment shader, and
 * registers six uniforms. It then gives them starting values: an integer 0, a four-component
 * vector built by setParams, and floats of 0, 0.002 and 0.002. setParams can be called again
 * afterwards to replace the vector.
 */
package pelsalio.moyan.camera.opengl.filter.image;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderImageFilter;

import android.content.Context;

import com.facebook.app.woc;

public class FaceFilter extends ShaderImageFilter {
    public static final String TEXTURE_SAMPLER_UNIFORM = "uTexture";
    public static final String TEXTURE_PARAMS_UNIFORM = "params";
    public static final String TEXTURE_BRIGHTNESS_UNIFORM = "brightness";
    public static final String TEXTURE_SINGLE_SETP_OFFSET_UNIFORM = "singleStepOffset";
    public static final String TEXTURE_TEXEL_WIDTH_OFFEST_UNIFORM = "texelWidthOffset";
    public static final String TEXTURE_TEXEL_HEIGHT_OFFEST_UNIFORM = "texelHeightOffset";

    public FaceFilter(int width, Context context) {
        super(width, context, R.raw.image_base_vertex_shader, R.raw.image_face_fragment_shader);
        this.initUniformLocation(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"), woc.qhl("vEHBhw5Z6Im4Ti0BXvGbrA%3D%3D"), woc.qhl("J5slSkYWqQffhBX8ROiIbw%3D%3D"), woc.qhl("K5%2FAiUyih0LlOqVo8KjtljzcB6Nb1StC7ENcm4cCC%2FQ%3D"), woc.qhl("xtJVpAnScQ7nuvnGADncLuEm%2FXt9BxKc517HWYYguBQ%3D"), woc.qhl("kqz4GKr9EloN1XtSC49cUfzqnnvyEoYLlGLnITEeAVs%3D"));
        this.setInteger(woc.qhl("QPuiFqeDgmrAEDX4xvCAkA%3D%3D"), 0);
        // Smoothing 0.3 and whiten 0 give the vector (0.82, 0.91, 0.1, 0.1).
        this.setParams(0.3F, 0.0F);
        this.setFloat(woc.qhl("J5slSkYWqQffhBX8ROiIbw%3D%3D"), 0.0F);
        this.setFloat(woc.qhl("xtJVpAnScQ7nuvnGADncLuEm%2FXt9BxKc517HWYYguBQ%3D"), 0.002F);
        this.setFloat(woc.qhl("kqz4GKr9EloN1XtSC49cUfzqnnvyEoYLlGLnITEeAVs%3D"), 0.002F);
    }

    /**
     * Maps both inputs linearly with no clamping: the first two components fall as smoothing
     * rises, and the last two rise with whiten. For example, inputs of 1 and 1 give (0.4, 0.7,
     * 0.4, 0.4).
     */
    public void setParams(float smoothing, float whiten) {
        float[] params = new float[]{1.0F - 0.6F * smoothing, 1.0F - 0.3F * smoothing, 0.1F + 0.3F * whiten, 0.1F + 0.3F * whiten};
        this.setFloatVec4(woc.qhl("vEHBhw5Z6Im4Ti0BXvGbrA%3D%3D"), params);
    }
}
