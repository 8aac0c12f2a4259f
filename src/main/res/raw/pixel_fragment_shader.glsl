#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;

// Each of 80 by 80 blocks takes the colour at its centre.
void main() {
    vec2 block = (floor(vTextureCoord * 80.0) + 0.5) / 80.0;
    gl_FragColor = texture2D(uTextureSampler, block);
}
