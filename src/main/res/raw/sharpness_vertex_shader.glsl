attribute vec4 aPosition;
attribute vec4 aTextureCoord;
uniform mat4 uTextureMatrix;
varying vec2 vTextureCoord;
varying vec2 vLeft;
varying vec2 vRight;
varying vec2 vTop;
varying vec2 vBottom;

// Hands on the four neighbours, 0.002 away, that the sharpness shader weighs against the centre.
void main() {
    gl_Position = aPosition;
    vTextureCoord = (uTextureMatrix * aTextureCoord).xy;
    vLeft = vTextureCoord - vec2(0.002, 0.0);
    vRight = vTextureCoord + vec2(0.002, 0.0);
    vTop = vTextureCoord + vec2(0.0, 0.002);
    vBottom = vTextureCoord - vec2(0.0, 0.002);
}
