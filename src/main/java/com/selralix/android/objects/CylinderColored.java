/*
 * Generates a cylinder with TextureObjectBuilder and keeps its vertex data in a VertexArray.
 */
package com.selralix.android.objects;

import com.selralix.android.data.VertexArray;
import com.selralix.android.util.Geometry;

/**
 * Cylinder centered on the origin, built as CylinderTextured is.
 */
public class CylinderColored {
	private final VertexArray vertexArray;

	public CylinderColored(float radius, float height, int numPointsAroundCylinder) {
		// Only the vertex data of the generated result is kept.
		vertexArray = new VertexArray(TextureObjectBuilder.createCylinder(
				new Geometry.Cylinder(new Geometry.Point(0f, 0f, 0f), radius, height),
				numPointsAroundCylinder).vertexData);
	}
}
