#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;
uniform mat4 uColorMatrix;
uniform vec4 uColorOffset;
uniform float uIntensity;

void main() {
    vec4 color = texture2D(uTextureSampler, vTextureCoord);
    gl_FragColor = mix(color, clamp(uColorMatrix * color + uColorOffset, 0.0, 1.0), uIntensity);
}
