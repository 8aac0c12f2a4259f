#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES uTextureSampler;
varying vec2 vTextureCoord;
uniform vec4 params;
uniform float brightness;
uniform vec2 singleStepOffset;
uniform float texelWidthOffset;
uniform float texelHeightOffset;

// Smoothing keeps params.x * params.y of the detail over a blur of the four neighbours; whitening
// lifts the tones towards their square root as params.z and params.w rise above 0.1.
void main() {
    vec2 offset = vec2(texelWidthOffset, texelHeightOffset) + singleStepOffset;
    vec4 color = texture2D(uTextureSampler, vTextureCoord);
    vec3 blur = color.rgb
            + texture2D(uTextureSampler, vTextureCoord + vec2(offset.x, 0.0)).rgb
            + texture2D(uTextureSampler, vTextureCoord - vec2(offset.x, 0.0)).rgb
            + texture2D(uTextureSampler, vTextureCoord + vec2(0.0, offset.y)).rgb
            + texture2D(uTextureSampler, vTextureCoord - vec2(0.0, offset.y)).rgb;
    vec3 smoothed = mix(blur / 5.0, color.rgb, params.x * params.y);
    vec3 whitened = mix(smoothed, sqrt(smoothed), params.z + params.w - 0.2);
    gl_FragColor = vec4(clamp(whitened + brightness, 0.0, 1.0), color.a);
}
