/*
 * Checks, under Robolectric with the RecordingGLES20 shadow, that preview and photo filters
 * compile the expected raw shader sources and that their uniforms reach the program. Each test
 * builds one concrete filter, draws it once, and inspects what the shadow recorded. The
 * colour-matrix tests replay the shader's arithmetic in mapGray100 on the recorded matrix and
 * offset, so they check derived values rather than raw arrays.
 */
package pelsalio.moyan.camera.opengl.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.opengl.filter.oes.BluesFilter;
import pelsalio.moyan.camera.opengl.filter.oes.ColorInvertFilter;
import pelsalio.moyan.camera.opengl.filter.oes.FaceFilter;
import pelsalio.moyan.camera.opengl.filter.image.GothicFilter;
import pelsalio.moyan.camera.opengl.filter.image.SketchFilter;

import android.content.Context;

import com.facebook.app.woc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class FilterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // The shadow's records are static and outlive each test. Without this, a test would also
        // see the sources and uniforms of earlier filters.
        RecordingGLES20.clear();
    }

    @Test
    public void previewFilterCompilesItsOwnShadersAndGetsTheTextureMatrixOnEveryDraw() {
        // A non-identity matrix, so the assertion fails if a default or identity matrix reaches
        // the program instead.
        float[] matrix = {0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1};
        // ColorInvertFilter registers no uniform itself.
        new ColorInvertFilter(4, context).draw(1, matrix);
        // Exactly two sources, in compile order: vertex first, then fragment.
        assertEquals(Arrays.asList(raw(R.raw.base_vertex_shader), raw(R.raw.color_inverst_fragment_shader)),
                RecordingGLES20.sources);
        assertArrayEquals(matrix, RecordingGLES20.uniforms.get(ShaderFilter.DEFAULT_LOCATION_NAME_MATRIX), 0);
    }

    @Test
    public void faceFilterDefaultParamsReachTheProgram() {
        new FaceFilter(7, context).draw(1, new float[16]);
        assertArrayEquals(new float[]{0.82f, 0.91f, 0.1f, 0.1f},
                RecordingGLES20.uniforms.get(woc.qhl("vEHBhw5Z6Im4Ti0BXvGbrA%3D%3D")), 1e-6f);
    }

    @Test
    public void previewColorMatrixMapsGrayAsBluesFilterComputes() {
        new BluesFilter(2, context).draw(1, new float[16]);
        // Gray 100 comes out as 59, 69, 59, with alpha kept at 255.
        assertArrayEquals(new float[]{59, 69, 59, 255}, mapGray100(), 0.01f);
    }

    @Test
    public void photoFilterCompilesItsOwnShadersAndRendersAtThePhotoWidth() {
        // 640 is the constructor width and 480 the height given to draw, so the viewport becomes
        // 0, 0, 640, 480.
        new SketchFilter(640, context).draw(1, 480);
        assertEquals(Arrays.asList(raw(R.raw.image_three_x_three_vertex_shader), raw(R.raw.image_sketch_fragment_shader)),
                RecordingGLES20.sources);
        assertArrayEquals(new int[]{0, 0, 640, 480}, RecordingGLES20.viewport);
        assertArrayEquals(new float[]{8.0E-4f}, RecordingGLES20.uniforms.get(woc.qhl("cfJFlNjMy11UbYasqTcOxA%3D%3D")), 0);
    }

    @Test
    public void photoColorMatrixMapsGrayAsGothicFilterComputes() {
        new GothicFilter(100, context).draw(1, 100);
        assertArrayEquals(new float[]{53, 53, 43, 255}, mapGray100(), 0.01f);
    }

    /**
     * Does what the colour-matrix shader does, at full intensity, to gray 100 of 255 with the
     * uniforms that reached the program, and gives the result in 0 to 255 units.
     */
    private static float[] mapGray100() {
        // The matrix arrives column-major, as glUniformMatrix4fv received it. Row r, column c
        // therefore sits at c * 4 + r, undoing the transpose in BaseFilter.bindAttribute.
        float[] matrix = RecordingGLES20.uniforms.get("uColorMatrix");
        float[] offset = RecordingGLES20.uniforms.get("uColorOffset");
        // The replay below applies the whole matrix, which matches the shader only at intensity 1.
        assertArrayEquals(new float[]{1}, RecordingGLES20.uniforms.get("uIntensity"), 0);
        // Each colour channel is about 0.392, and alpha is opaque.
        float[] color = {100 / 255f, 100 / 255f, 100 / 255f, 1};
        float[] result = new float[4];
        for (int row = 0; row < 4; row++) {
            float sum = offset[row];
            for (int column = 0; column < 4; column++) {
                sum += matrix[column * 4 + row] * color[column];
            }
            // Scales back to 0 to 255 units to compare with the expected colours.
            result[row] = sum * 255;
        }
        return result;
    }

    /**
     * The "\A" delimiter makes next() return the whole stream, exactly as BaseFilter.compile reads
     * it, so the strings compare equal.
     */
    private String raw(int res) {
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(res)).useDelimiter("\\A")) {
            return scanner.next();
        }
    }
}
