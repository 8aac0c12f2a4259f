/*
 * Shadows GLES20 under Robolectric and records shader sources, uniform values by name and the
 * viewport in static fields that tests read and reset. glGetUniformLocation hands out a fresh
 * location on every call: the name's index in names. This lets the uniform setters map a location
 * back to its name. Every value is stored as a float array, scalars as one element.
 */
package pelsalio.moyan.camera.opengl.base;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's GL stand-in, which also records what reaches the program: shader sources, each
 * uniform's last value by name (every name gets its own location) and the viewport.
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
    public static final List<String> sources = new ArrayList<>();
    public static final Map<String, float[]> uniforms = new HashMap<>();
    public static int[] viewport;
    /**
     * Indexed by location. Asking twice for the same name gives two locations, but BaseFilter
     * caches locations, so each name is looked up once per filter.
     */
    private static final List<String> names = new ArrayList<>();

    /**
     * viewport is not reset here, so a test should draw before reading it.
     */
    public static void clear() {
        sources.clear();
        uniforms.clear();
        names.clear();
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.add(source);
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        names.add(name);
        return names.size() - 1;
    }

    @Implementation
    protected static void glUniform1i(int location, int x) {
        uniforms.put(names.get(location), new float[]{x});
    }

    @Implementation
    protected static void glUniform1f(int location, float x) {
        uniforms.put(names.get(location), new float[]{x});
    }

    @Implementation
    protected static void glUniform4fv(int location, int count, float[] v, int offset) {
        // Cloned, so later writes to the caller's array do not change the recorded value.
        uniforms.put(names.get(location), v.clone());
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] v, int offset) {
        uniforms.put(names.get(location), v.clone());
    }

    @Implementation
    protected static void glViewport(int x, int y, int width, int height) {
        viewport = new int[]{x, y, width, height};
    }
}
