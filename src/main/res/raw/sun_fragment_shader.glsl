// A glowing sun disc that follows mouse and pulses with time, over the backbuffer texture.
precision mediump float;

uniform float time;
uniform vec2 resolution;
uniform vec2 mouse;
uniform sampler2D backbuffer;

varying vec2 surfacePosition;

void main()
{
    vec2 aspect = vec2(resolution.x / resolution.y, 1.0);
    vec2 center = fract(mouse / resolution) - 0.5;
    float d = length((surfacePosition - center) * aspect);
    float radius = 0.12 + 0.01 * sin(time * 3.0);
    float disc = 1.0 - smoothstep(radius * 0.9, radius, d);
    float glow = 0.02 / max(d - radius * 0.5, 0.02);
    vec3 sun = vec3(1.0, 0.75, 0.25) * (disc + glow);
    vec3 back = texture2D(backbuffer, gl_FragCoord.xy / resolution).rgb * 0.3;
    gl_FragColor = vec4(min(sun + back, 1.0), 1.0);
}
