precision mediump float;
uniform sampler2D uTexture;
varying vec2 vTextureCoord;

// Black or white by whether the luminance passes one half.
void main() {
    vec4 color = texture2D(uTexture, vTextureCoord);
    float gray = step(0.5, dot(color.rgb, vec3(0.299, 0.587, 0.114)));
    gl_FragColor = vec4(vec3(gray), color.a);
}
