#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;

// Black or white by whether the luminance passes one half.
void main() {
    vec4 color = texture2D(uTextureSampler, vTextureCoord);
    float gray = step(0.5, dot(color.rgb, vec3(0.299, 0.587, 0.114)));
    gl_FragColor = vec4(vec3(gray), color.a);
}
