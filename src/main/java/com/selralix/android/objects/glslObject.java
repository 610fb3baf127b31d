/*
 * Holds a full-screen quad as two triangles in clip-space coordinates and binds it to the color
 * program, feeding the second pair of each vertex into the program's normal attribute.
 */
package com.selralix.android.objects;

import android.opengl.GLES20;

import com.selralix.android.Constants;
import com.selralix.android.data.VertexArray;
import com.selralix.android.programs.ColorShaderProgram;

public class glslObject{

	private static final int POSITION_COMPONENT_COUNT = 2;
	private static final int NORMAL_COMPONENT_COUNT = 2;
	/**
	 * Four floats per vertex, so 4 × 4 = 16 bytes lie between the starts of consecutive vertices.
	 */
	private static final int STRIDE = (POSITION_COMPONENT_COUNT + NORMAL_COMPONENT_COUNT)* Constants.BYTES_PER_FLOAT;
	private static final float[] VERTEX_DATA = {
			    // Order of coordinates: X, Y, S, T
			    // Two triangles
				 -1f, -1f, -0.5f, -0.5f,
			      1f, -1f, 0.5f, -0.5f,
			     -1f, 1f, -0.5f, 0.5f,
			     
			      1f, -1f, 0.5f, -0.5f,
			     1f, 1f, 0.5f, 0.5f,
			     -1f, 1f, -0.5f, 0.5f};

	private final VertexArray vertexArray;
	
	public glslObject() {
	vertexArray = new VertexArray(VERTEX_DATA);
	}
    
	public void bindData(ColorShaderProgram colorProgram) {
	    vertexArray.setVertexAttribPointer(0,colorProgram.getPositionAttributeLocation(), POSITION_COMPONENT_COUNT, STRIDE);
		// The second pair starts two floats into each vertex, right after X and Y.
		vertexArray.setVertexAttribPointer(POSITION_COMPONENT_COUNT,colorProgram.getNormalAttributeLocation(), NORMAL_COMPONENT_COUNT, STRIDE);
	}
	
	
    public void draw() {
        // Six vertices make the two triangles; no index buffer is used.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }
}
