#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;

// Dark-channel haze removal against a white sky: the darker a pixel's darkest channel, the less
// haze it is taken to hold.
void main() {
    vec4 color = texture2D(uTextureSampler, vTextureCoord);
    float dark = min(min(color.r, color.g), color.b);
    float transmission = max(1.0 - 0.8 * dark, 0.1);
    gl_FragColor = vec4(clamp((color.rgb - 1.0) / transmission + 1.0, 0.0, 1.0), color.a);
}
