precision mediump float;
uniform sampler2D uTexture;
varying vec2 vTextureCoord;

// Turns the picture half a turn about its centre.
void main() {
    gl_FragColor = texture2D(uTexture, 1.0 - vTextureCoord);
}
