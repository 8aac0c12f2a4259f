attribute vec4 aPosition;
attribute vec4 aTextureCoord;
uniform float texelWidth;
uniform float texelHeight;
varying vec2 vTextureCoord;
varying vec2 vStepX;
varying vec2 vStepY;

// Hands on the centre and one texel's step along each axis, which reach the 3-by-3 neighbours.
void main() {
    gl_Position = aPosition;
    vTextureCoord = aTextureCoord.xy;
    vStepX = vec2(texelWidth, 0.0);
    vStepY = vec2(0.0, texelHeight);
}
