/*
 * Builds a GL program from the simple vertex shader and the sun fragment shader and looks up its
 * uniform and attribute locations once, in the constructor. setUniforms then pushes per-frame
 * time, resolution, touch position and a texture into that program. The two getters hand out
 * attribute locations so vertex data can be bound to the same program. useProgram from the base
 * class has to be called before setUniforms, because glUniform calls write into whichever program
 * is current.
 */
package com.selralix.android.programs;

import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glGetAttribLocation;
import static android.opengl.GLES20.glGetUniformLocation;
import static android.opengl.GLES20.glUniform1f;
import static android.opengl.GLES20.glUniform1i;
import static android.opengl.GLES20.glUniform2f;

import android.content.Context;
import android.opengl.GLES20;

import com.galratro.android.R;

public class ColorShaderProgram extends ShaderProgram {

	// Uniform locations
	private final int uPMatrixLocation;
	private final int uMVMatrixLocation;
	
	private final int uNMatrixLocation;
	private final int uTimeLocation;
	private final int uResolutionLocation;
	private final int uMouseLocation;
	private final int uTexLocation;
	
	
	// Attribute locations
	private final int aPositionLocation;
	private final int aNormalLocation;

	/**
	 * Runs GL queries, so it needs a current GL context on the calling thread; a name that is not
	 * active in the linked shaders gets location -1, and GL then ignores uploads to it.
	 */
	public ColorShaderProgram(Context context) {
		super(context, R.raw.simple_vertex_shader,
				R.raw.sun_fragment_shader);

		// Retrieve uniform locations for the shader program.
		uPMatrixLocation = glGetUniformLocation(program, U_PMATRIX);
		uMVMatrixLocation = glGetUniformLocation(program, U_MVMATRIX);
		uNMatrixLocation = glGetUniformLocation(program, U_NMATRIX);
		uTimeLocation = glGetUniformLocation(program, U_Time);
		uResolutionLocation = glGetUniformLocation(program, U_Resolution);
		uMouseLocation = glGetUniformLocation(program, U_MOUSE);
		uTexLocation = glGetUniformLocation(program, U_TEX_BUFFER);
		
		// Retrieve attribute locations for the shader program.
		aPositionLocation = glGetAttribLocation(program, POSITION);
		// This is the surfacePosAttrib input, which getNormalAttributeLocation returns.
		aNormalLocation = glGetAttribLocation(program, SurfacePosAttribute);//surfacePosAttrib
	}

	/**
	 * Height comes before width here, but the resolution uniform gets width first: with
	 * screenheight 1920 and screenwidth 1080 the shader sees (1080, 1920).
	 */
	public void setUniforms(float time, int texture1, float screenheight, float screenwidth, float mousex, float mousey) {

		glUniform1f (uTimeLocation, time);		
		glUniform2f (uResolutionLocation, screenwidth, screenheight);
		glUniform2f (uMouseLocation, mousex, mousey);
		
		// The sampler value 0 sent below must match GL_TEXTURE0; if one changes without the other,
		// the shader samples the wrong unit.
		glActiveTexture (GLES20.GL_TEXTURE0);
		glBindTexture (GLES20.GL_TEXTURE_2D, texture1);
		glUniform1i (uTexLocation,0);
	}

	
	public int getPositionAttributeLocation() {
		return aPositionLocation;
	}

	public int getNormalAttributeLocation() {
		return aNormalLocation;
	}
}
