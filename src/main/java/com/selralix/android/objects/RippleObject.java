/*
 * Holds the vertices for one screen-covering quad, uploaded to native memory when the object is
 * built.
 */
package com.selralix.android.objects;

import com.selralix.android.data.VertexArray;

/**
 * Full-screen quad for the ripple, as a triangle fan of X, Y, Z, S, T vertices.
 */
public class RippleObject {
	/**
	 * The corners run counterclockwise from bottom-left, so a fan over them gives two triangles
	 * with T flipped vertically.
	 */
	private static final float[] VERTEX_DATA = {
			-1f, -1f, 0f, 0f, 1f,
			1f, -1f, 0f, 1f, 1f,
			1f, 1f, 0f, 1f, 0f,
			-1f, 1f, 0f, 0f, 0f};

	private final VertexArray vertexArray;

	public RippleObject() {
		vertexArray = new VertexArray(VERTEX_DATA);
	}
}
