precision mediump float;
uniform sampler2D uTexture;
varying vec2 vTextureCoord;

// Emboss: the difference from a diagonal neighbour, as gray around one half.
void main() {
    vec4 color = texture2D(uTexture, vTextureCoord);
    vec4 neighbour = texture2D(uTexture, vTextureCoord - vec2(0.003));
    float relief = dot(color.rgb - neighbour.rgb, vec3(0.299, 0.587, 0.114)) + 0.5;
    gl_FragColor = vec4(vec3(relief), color.a);
}
