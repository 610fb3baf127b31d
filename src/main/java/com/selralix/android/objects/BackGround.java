/*
 * Holds the vertices for one screen-covering quad, uploaded to native memory when the object is
 * built.
 */
package com.selralix.android.objects;

import com.selralix.android.data.VertexArray;

/**
 * Full-screen quad in clip space, as a triangle strip of X, Y, S, T vertices with texture
 * coordinates from 0 to 1.
 */
public class BackGround {
	/**
	 * T is 1 on the bottom edge and 0 on the top, so the texture's first row appears at the top of
	 * the screen.
	 */
	private static final float[] VERTEX_DATA = {
			-1f, -1f, 0f, 1f,
			1f, -1f, 1f, 1f,
			-1f, 1f, 0f, 0f,
			1f, 1f, 1f, 0f};

	private final VertexArray vertexArray;

	public BackGround() {
		vertexArray = new VertexArray(VERTEX_DATA);
	}
}
