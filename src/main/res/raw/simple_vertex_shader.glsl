// Shared by both programs; each reads only the attributes it looks up. Positions are already in
// clip space, so no matrix is applied.
attribute vec4 position;
attribute vec2 surfacePosAttrib;
attribute vec2 a_TextureCoordinates;

varying vec2 surfacePosition;
varying vec2 v_TextureCoordinates;

void main()
{
    surfacePosition = surfacePosAttrib;
    v_TextureCoordinates = a_TextureCoordinates;
    gl_Position = position;
}
