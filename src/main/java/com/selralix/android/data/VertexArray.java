/*
 * Copies a float array once into a direct buffer in native byte order, then points vertex
 * attributes at slices of that buffer on demand.
 */
package com.selralix.android.data;

import static android.opengl.GLES20.GL_FLOAT;
import static android.opengl.GLES20.glEnableVertexAttribArray;
import static android.opengl.GLES20.glVertexAttribPointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.selralix.android.Constants;

/**
 * Vertex data in native memory, where OpenGL can read it.
 */
public class VertexArray {
	private final FloatBuffer floatBuffer;

	public VertexArray(float[] vertexData) {
		// The size is in bytes, which is floats times BYTES_PER_FLOAT.
		floatBuffer = ByteBuffer
				.allocateDirect(vertexData.length * Constants.BYTES_PER_FLOAT)
				.order(ByteOrder.nativeOrder())
				.asFloatBuffer()
				.put(vertexData);
	}

	/**
	 * dataOffset counts floats from the start of the data; stride counts bytes, and 0 means
	 * tightly packed.
	 */
	public void setVertexAttribPointer(int dataOffset, int attributeLocation, int componentCount, int stride) {
		// glVertexAttribPointer reads from the buffer's current position, so the offset must be
		// set first; for example, offset 2 with stride 16 on X, Y, S, T data selects S, T.
		floatBuffer.position(dataOffset);
		glVertexAttribPointer(attributeLocation, componentCount, GL_FLOAT, false, stride, floatBuffer);
		glEnableVertexAttribArray(attributeLocation);
		// Resetting to 0 leaves the buffer ready for the next attribute.
		floatBuffer.position(0);
	}
}
