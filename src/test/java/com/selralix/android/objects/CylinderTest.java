/*
 * Builds a small cylinder and checks its vertex count, heights, radius and facing, then checks the
 * draw calls that CylinderTextured issues.
 */
package com.selralix.android.objects;

import static com.selralix.android.RecordingGLES20.called;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selralix.android.RecordingGLES20;
import com.selralix.android.util.Geometry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class CylinderTest {

	@Test
	public void cylinderHasAnUpwardTopFanAndAnOutwardSideStrip() {
		RecordingGLES20.reset();
		// Center Y -0.1 and height 0.3 put the top at 0.05 and the bottom at -0.25, with 4 points
		// around.
		float[] v = TextureObjectBuilder.createCylinder(
				new Geometry.Cylinder(new Geometry.Point(0.5f, -0.1f, -0.4f), 0.06f, 0.3f), 4).vertexData;
		// Top fan: centre, then 5 rim points; side strip: 5 top and bottom pairs. X, Y, Z, S, T each.
		assertEquals((6 + 10) * 5, v.length);
		assertEquals(0.05f, v[1], 1e-6f);
		// Every vertex except the fan center lies 0.06 from the axis through (0.5, -0.4).
		for (int i = 1; i < 16; i++) {
			float dx = v[i * 5] - 0.5f;
			float dz = v[i * 5 + 2] + 0.4f;
			assertEquals(0.06f, (float) Math.sqrt(dx * dx + dz * dz), 1e-6f);
			// Vertices 1 to 5 are the fan rim, and from vertex 6 on the side alternates, with even
			// numbers on top and odd numbers at the bottom.
			assertEquals(i < 6 || i % 2 == 0 ? 0.05f : -0.25f, v[i * 5 + 1], 1e-6f);
		}
		// The first fan triangle, wound counterclockwise, faces up (+Y)...
		assertEquals(1f, Math.signum(cross(v, 0, 1, 2)[1]), 0f);
		// ...and the first side triangle faces out, along +X for the rim point at angle 0.
		assertEquals(1f, Math.signum(cross(v, 6, 7, 8)[0]), 0f);

		new CylinderTextured(0.06f, 0.3f, 4).draw();
		// 6 is GL_TRIANGLE_FAN over vertices 0 to 5, and 5 is GL_TRIANGLE_STRIP over the 10
		// vertices from 6.
		assertEquals(Arrays.asList("6 0 6", "5 6 10"), called("glDrawArrays"));
	}

	/**
	 * Returns the cross product of edges a→b and a→c, which points toward the side that a
	 * counterclockwise triangle faces.
	 */
	private static float[] cross(float[] v, int a, int b, int c) {
		float[] u = new float[3];
		float[] w = new float[3];
		for (int k = 0; k < 3; k++) {
			u[k] = v[b * 5 + k] - v[a * 5 + k];
			w[k] = v[c * 5 + k] - v[a * 5 + k];
		}
		return new float[] {u[1] * w[2] - u[2] * w[1], u[2] * w[0] - u[0] * w[2], u[0] * w[1] - u[1] * w[0]};
	}
}
