/*
 * Checks MatrixHelper.perspectiveM against Android's own Matrix.perspectiveM for the same inputs.
 */
package com.selralix.android.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import android.opengl.Matrix;

public class MatrixHelperTest {

	@Test
	public void perspectiveMatchesAndroidsOwnProjection() {
		float[] expected = new float[16];
		// A 45° fov, a 9:16 aspect ratio, and near and far planes at 1 and 10.
		Matrix.perspectiveM(expected, 0, 45f, 0.5625f, 1f, 10f);
		float[] actual = new float[16];
		MatrixHelper.perspectiveM(actual, 45f, 0.5625f, 1f, 10f);
		assertArrayEquals(expected, actual, 1e-5f);
	}
}
