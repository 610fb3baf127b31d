/*
 * Holds immutable value types that describe positions and shapes, used as input when building
 * objects.
 */
package com.selralix.android.util;

/**
 * Plain shapes that the objects are built from.
 */
public class Geometry {

	public static class Point {
		public final float x, y, z;

		public Point(float x, float y, float z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	public static class Sphere {
		public final Point center;

		public Sphere(Point center) {
			this.center = center;
		}
	}

	/**
	 * Upright cylinder: center is the middle of its axis, which runs along Y.
	 */
	public static class Cylinder {
		public final Point center;
		public final float radius;
		/**
		 * This is the full height, so the ends lie height / 2 above and below the center.
		 */
		public final float height;

		public Cylinder(Point center, float radius, float height) {
			this.center = center;
			this.radius = radius;
			this.height = height;
		}
	}
}
