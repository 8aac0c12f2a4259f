/*
 * Sets up a shader pass with the face fragment shader and registers six uniform names returned by
 * woc.qhl. It then gives them starting values: a vec4 built by setParams, three floats and one
 * integer 0. setParams stays public, so callers can retune the vec4 at any time after
 * construction. Every name written here or in setParams is registered first in the same
 * constructor.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

import com.facebook.app.woc;

/**
 * shaderFilter
 * 美颜
 */
public class FaceFilter extends ShaderFilter {

    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";
    public static final String TEXTURE_MATRIX_UNIFORM = "uTextureMatrix";
    public static final String TEXTURE_PARAMS_UNIFORM = "params";
    public static final String TEXTURE_TEXEL_HEIGHT_OFFEST_UNIFORM = "texelHeightOffset";
    public static final String TEXTURE_TEXEL_WIDTH_OFFEST_UNIFORM = "texelWidthOffset";
    public static final String TEXTURE_BRIGHTNESS_UNIFORM = "brightness";
    public static final String TEXTURE_SINGLE_SETP_OFFSET_UNIFORM = "singleStepOffset";

    public FaceFilter(int hash, Context context) {
        super(hash, context, R.raw.base_vertex_shader, R.raw.face_fragment_shader);
        initUniformLocation(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), woc.qhl("vEHBhw5Z6Im4Ti0BXvGbrA%3D%3D"),
                woc.qhl("J5slSkYWqQffhBX8ROiIbw%3D%3D"), woc.qhl("K5%2FAiUyih0LlOqVo8KjtljzcB6Nb1StC7ENcm4cCC%2FQ%3D"),
                woc.qhl("xtJVpAnScQ7nuvnGADncLuEm%2FXt9BxKc517HWYYguBQ%3D"),
                woc.qhl("kqz4GKr9EloN1XtSC49cUfzqnnvyEoYLlGLnITEeAVs%3D"));
        // A smoothing of 0.3 with no whitening gives params {0.82, 0.91, 0.1, 0.1}.
        setParams(0.3f, 0.0f);
        // These names get fixed starting values: one float of 0.0 and two floats of 0.002. Nothing
        // else in this class changes them after construction.
        setFloat(woc.qhl("J5slSkYWqQffhBX8ROiIbw%3D%3D"), 0.0f);
        setFloat(woc.qhl("xtJVpAnScQ7nuvnGADncLuEm%2FXt9BxKc517HWYYguBQ%3D"), 0.002f);
        setFloat(woc.qhl("kqz4GKr9EloN1XtSC49cUfzqnnvyEoYLlGLnITEeAVs%3D"), 0.002f);
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
    }

    /**
     * Maps two strengths to four values with no clamping. Smoothing 0 to 1 moves the first value
     * from 1.0 down to 0.4 and the second from 1.0 to 0.7. Whiten 0.5 gives 0.1 + 0.15 = 0.25 for
     * the third and fourth values, which are always equal. Smoothing above about 1.67 makes the
     * first value negative.
     */
    public void setParams(float smoothing, float whiten) {
        float[] params = new float[4];
        params[0] = 1.0f - (smoothing * 0.6f);
        params[1] = 1.0f - (smoothing * 0.3f);
        params[2] = 0.1f + (0.3f * whiten);
        params[3] = 0.1f + (whiten * 0.3f);
        setFloatVec4(woc.qhl("vEHBhw5Z6Im4Ti0BXvGbrA%3D%3D"), params);
    }
}
