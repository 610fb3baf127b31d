/*
 * Builds a projection matrix in the float[16] layout that OpenGL reads.
 */
package com.selralix.android.util;

public class MatrixHelper {

	/**
	 * Writes a perspective projection into m, in column-major order. n and f are the distances
	 * to the near and far planes.
	 */
	public static void perspectiveM(float[] m, float yFovInDegrees, float aspect, float n, float f) {
		final float angleInRadians = (float) (yFovInDegrees * Math.PI / 180.0);
		// a is cot(fov / 2); a 90° fov gives a = 1.
		final float a = (float) (1.0 / Math.tan(angleInRadians / 2.0));

		m[0] = a / aspect;
		m[1] = 0f;
		m[2] = 0f;
		m[3] = 0f;

		m[4] = 0f;
		m[5] = a;
		m[6] = 0f;
		m[7] = 0f;

		m[8] = 0f;
		m[9] = 0f;
		m[10] = -((f + n) / (f - n));
		// The -1 copies -z into w, which gives the perspective divide.
		m[11] = -1f;

		m[12] = 0f;
		m[13] = 0f;
		m[14] = -((2f * f * n) / (f - n));
		m[15] = 0f;
	}
}
