#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;

// Turns the picture half a turn about its centre.
void main() {
    gl_FragColor = texture2D(uTextureSampler, 1.0 - vTextureCoord);
}
