/*
 * Fills a float array of exact size, one vertex at a time, and for each shape part records a
 * command that draws its vertex range. createCylinder sizes the builder, appends the top fan and
 * then the side strip, and returns both arrays. The float offset is shared state, and each part's
 * first vertex comes from it.
 */
package com.selralix.android.objects;

import static android.opengl.GLES20.GL_TRIANGLE_FAN;
import static android.opengl.GLES20.GL_TRIANGLE_STRIP;
import static android.opengl.GLES20.glDrawArrays;

import java.util.ArrayList;
import java.util.List;

import com.selralix.android.util.Geometry;

/**
 * Builds interleaved X, Y, Z, S, T vertex data, with the draw commands that draw it.
 */
class TextureObjectBuilder {
	/**
	 * X, Y, Z, S, T for each vertex.
	 */
	private static final int FLOATS_PER_VERTEX = 5;

	/**
	 * Each command issues one glDrawArrays call over a vertex range fixed when it was recorded.
	 */
	interface DrawCommand {
		void draw();
	}

	static class GeneratedData {
		final float[] vertexData;
		final List<DrawCommand> drawList;

		GeneratedData(float[] vertexData, List<DrawCommand> drawList) {
			this.vertexData = vertexData;
			this.drawList = drawList;
		}
	}

	private final float[] vertexData;
	private final List<DrawCommand> drawList = new ArrayList<DrawCommand>();
	/**
	 * This is the index of the next float to write, so dividing it by FLOATS_PER_VERTEX gives the
	 * next vertex number.
	 */
	private int offset = 0;

	private TextureObjectBuilder(int sizeInVertices) {
		vertexData = new float[sizeInVertices * FLOATS_PER_VERTEX];
	}

	/**
	 * A cylinder closed at the top: a triangle fan of numPoints + 2 vertices for the top, then a
	 * triangle strip of (numPoints + 1) * 2 vertices for the side. Both face outward when wound
	 * counterclockwise.
	 */
	static GeneratedData createCylinder(Geometry.Cylinder cylinder, int numPoints) {
		// For 4 points this is 6 + 10 = 16 vertices, or 80 floats, and the two appends fill it
		// exactly.
		TextureObjectBuilder builder = new TextureObjectBuilder((numPoints + 2) + (numPoints + 1) * 2);
		// The center is the middle of the axis, so the top lies half the height above it.
		float topY = cylinder.center.y + cylinder.height / 2f;
		builder.appendTop(cylinder, topY, numPoints);
		builder.appendSide(cylinder, topY, numPoints);
		return new GeneratedData(builder.vertexData, builder.drawList);
	}

	private void appendTop(Geometry.Cylinder cylinder, float topY, int numPoints) {
		final int startVertex = offset / FLOATS_PER_VERTEX;
		appendVertex(cylinder.center.x, topY, cylinder.center.z, 0.5f, 0.5f);
		// i runs to numPoints inclusive, so the last rim point repeats the first at angle 2π and
		// closes the fan.
		for (int i = 0; i <= numPoints; i++) {
			float angle = (float) (2.0 * Math.PI * i / numPoints);
			float cos = (float) Math.cos(angle);
			float sin = (float) Math.sin(angle);
			// Z subtracts sin, so a rising angle winds counterclockwise when seen from +Y and the
			// fan faces up; S and T map the rim onto the circle inscribed in the texture.
			appendVertex(cylinder.center.x + cylinder.radius * cos, topY,
					cylinder.center.z - cylinder.radius * sin, 0.5f + 0.5f * cos, 0.5f - 0.5f * sin);
		}
		appendDrawCommand(GL_TRIANGLE_FAN, startVertex, numPoints + 2);
	}

	private void appendSide(Geometry.Cylinder cylinder, float topY, int numPoints) {
		final int startVertex = offset / FLOATS_PER_VERTEX;
		// For example, center Y -0.1 with height 0.3 gives top 0.05 and bottom -0.25.
		float bottomY = topY - cylinder.height;
		for (int i = 0; i <= numPoints; i++) {
			float angle = (float) (2.0 * Math.PI * i / numPoints);
			float x = cylinder.center.x + cylinder.radius * (float) Math.cos(angle);
			float z = cylinder.center.z - cylinder.radius * (float) Math.sin(angle);
			// S runs from 0 to 1 around the side, so the seam vertex at i = numPoints takes S = 1
			// instead of wrapping back to 0.
			float s = (float) i / numPoints;
			// Each top/bottom pair is written top first, and this order together with the winding
			// makes the strip face outward.
			appendVertex(x, topY, z, s, 0f);
			appendVertex(x, bottomY, z, s, 1f);
		}
		appendDrawCommand(GL_TRIANGLE_STRIP, startVertex, (numPoints + 1) * 2);
	}

	private void appendVertex(float x, float y, float z, float s, float t) {
		vertexData[offset++] = x;
		vertexData[offset++] = y;
		vertexData[offset++] = z;
		vertexData[offset++] = s;
		vertexData[offset++] = t;
	}

	private void appendDrawCommand(final int mode, final int startVertex, final int numVertices) {
		drawList.add(new DrawCommand() {
			@Override
			public void draw() {
				glDrawArrays(mode, startVertex, numVertices);
			}
		});
	}
}
