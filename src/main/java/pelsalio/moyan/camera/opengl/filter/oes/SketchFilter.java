/*
 * Sets up a shader pass that pairs the three-by-three vertex shader with the sketch fragment
 * shader. It registers three woc.qhl uniform names, then gives the first the integer 0 and each of
 * the other two the float 0.0008. All three values are fixed at construction, since the class
 * offers no setter to change them.
 */
package pelsalio.moyan.camera.opengl.filter.oes;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.base.ShaderFilter;

import android.content.Context;

import com.facebook.app.woc;

/**
 * shaderFilter
 * <p>
 * 素描
 */
public class SketchFilter extends ShaderFilter {

    public static final String TEXTURE_SAMPLER_UNIFORM = "uTextureSampler";
    public static final String TEXEL_WIDTH_UNIFORM = "texelWidth";
    public static final String TEXEL_HEIGHT_UNIFORM = "texelHeight";

    public SketchFilter(int hash, Context context) {
        super(hash, context, R.raw.three_x_three_vertex_shader, R.raw.sketch_fragment_shader);
        initUniformLocation(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), woc.qhl("cfJFlNjMy11UbYasqTcOxA%3D%3D"),
                woc.qhl("rs3jKszjUgzZGF%2FWsz%2F%2FfA%3D%3D"));
        setInteger(woc.qhl("zZu6d1bVMd9sT274QlDKaw%3D%3D"), 0);
        // Both float names get the same 0.0008. Changing one without the other makes the two
        // values differ, since nothing here keeps them in step.
        setFloat(woc.qhl("cfJFlNjMy11UbYasqTcOxA%3D%3D"), 0.0008f);
        setFloat(woc.qhl("rs3jKszjUgzZGF%2FWsz%2F%2FfA%3D%3D"), 0.0008f);
    }
}
