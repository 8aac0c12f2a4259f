#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;
varying vec2 vStepX;
varying vec2 vStepY;

float gray(vec2 coord) {
    return dot(texture2D(uTextureSampler, coord).rgb, vec3(0.299, 0.587, 0.114));
}

// Pencil lines where the Sobel gradient of the 3-by-3 neighbours is strong, white elsewhere.
void main() {
    float topLeft = gray(vTextureCoord - vStepX + vStepY);
    float top = gray(vTextureCoord + vStepY);
    float topRight = gray(vTextureCoord + vStepX + vStepY);
    float left = gray(vTextureCoord - vStepX);
    float right = gray(vTextureCoord + vStepX);
    float bottomLeft = gray(vTextureCoord - vStepX - vStepY);
    float bottom = gray(vTextureCoord - vStepY);
    float bottomRight = gray(vTextureCoord + vStepX - vStepY);
    float h = topRight + 2.0 * right + bottomRight - topLeft - 2.0 * left - bottomLeft;
    float v = bottomLeft + 2.0 * bottom + bottomRight - topLeft - 2.0 * top - topRight;
    gl_FragColor = vec4(vec3(1.0 - length(vec2(h, v))), 1.0);
}
