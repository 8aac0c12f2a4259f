package pelsalio.moyan.camera.opengl.base;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * What the preview and photo filters share: a program linked from two raw GLSL resources, a value
 * kept per uniform name and handed to the program on every draw, and a draw of one texture over
 * the whole viewport. A GL context must be current on the calling thread.
 */
public abstract class BaseFilter {
    private static final float[] POSITIONS = {-1, -1, 1, -1, -1, 1, 1, 1};
    private static final float[] TEXTURE_COORDS = {0, 0, 1, 0, 0, 1, 1, 1};

    private final int program;
    private final Map<String, Integer> locations = new HashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final FloatBuffer positions = buffer(POSITIONS);
    private final FloatBuffer textureCoords = buffer(TEXTURE_COORDS);
    private float[] colorMatrix;
    private float intensity;

    BaseFilter(Context context, int vertexShaderRes, int fragmentShaderRes) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(context, GLES20.GL_VERTEX_SHADER, vertexShaderRes));
        GLES20.glAttachShader(program, compile(context, GLES20.GL_FRAGMENT_SHADER, fragmentShaderRes));
        GLES20.glLinkProgram(program);
    }

    /**
     * Creates a texture of the given target (GL_TEXTURE_2D or the external OES target) with linear
     * filtering and clamped edges, left bound.
     */
    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    public void initUniformLocation(String... names) {
        for (String name : names) {
            location(name);
        }
    }

    public void setInteger(String name, int value) {
        values.put(name, value);
    }

    public void setFloat(String name, float value) {
        values.put(name, value);
    }

    public void setFloatVec4(String name, float[] value) {
        values.put(name, value);
    }

    protected void setMatrix4(String name, float[] value) {
        values.put(name, value);
    }

    /**
     * For the colour-matrix filters: 4 rows of 5 (R, G, B, A), the fifth column an offset in 0 to
     * 255 units.
     */
    protected void setColorMatrix(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    /**
     * For the colour-matrix filters: 0 leaves the picture as it is, 1 gives the full matrix.
     */
    protected void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /**
     * Hands the colour matrix and intensity to the colour-matrix shader: the first four columns as
     * a matrix, the fifth as an offset scaled to the shader's 0 to 1 colours.
     */
    protected void bindAttribute() {
        float[] matrix = new float[16];
        float[] offset = new float[4];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[column * 4 + row] = colorMatrix[row * 5 + column];
            }
            offset[row] = colorMatrix[row * 5 + 4] / 255f;
        }
        setMatrix4("uColorMatrix", matrix);
        setFloatVec4("uColorOffset", offset);
        setFloat("uIntensity", intensity);
    }

    protected void drawTexture(int target, int texture) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            int location = location(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Integer) {
                GLES20.glUniform1i(location, (Integer) value);
            } else if (value instanceof Float) {
                GLES20.glUniform1f(location, (Float) value);
            } else if (((float[]) value).length == 4) {
                GLES20.glUniform4fv(location, 1, (float[]) value, 0);
            } else {
                GLES20.glUniformMatrix4fv(location, 1, false, (float[]) value, 0);
            }
        }
        attribute("aPosition", positions);
        attribute("aTextureCoord", textureCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private int location(String name) {
        return locations.computeIfAbsent(name, key -> GLES20.glGetUniformLocation(program, key));
    }

    private void attribute(String name, FloatBuffer buffer) {
        int location = GLES20.glGetAttribLocation(program, name);
        GLES20.glEnableVertexAttribArray(location);
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, buffer);
    }

    private static int compile(Context context, int type, int res) {
        int shader = GLES20.glCreateShader(type);
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(res)).useDelimiter("\\A")) {
            GLES20.glShaderSource(shader, scanner.next());
        }
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
