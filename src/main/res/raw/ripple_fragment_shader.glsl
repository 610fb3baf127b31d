// The texture, rippled in rings that run outward from u_Touch as time passes.
precision mediump float;

uniform sampler2D tex;
uniform float time;
uniform vec2 resolution;
uniform vec2 u_Touch;

varying vec2 v_TextureCoordinates;

void main()
{
    vec2 toTouch = v_TextureCoordinates - u_Touch / resolution;
    float d = length(toTouch);
    vec2 direction = toTouch / max(d, 0.001);
    vec2 ripple = direction * sin(d * 40.0 - time * 4.0) * 0.01;
    gl_FragColor = texture2D(tex, v_TextureCoordinates + ripple);
}
