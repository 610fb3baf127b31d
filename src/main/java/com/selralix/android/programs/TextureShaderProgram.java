package com.selralix.android.programs;

import static android.opengl.GLES20.GL_TEXTURE0;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glGetAttribLocation;
import static android.opengl.GLES20.glGetUniformLocation;
import static android.opengl.GLES20.glUniform1f;
import static android.opengl.GLES20.glUniform1i;
import static android.opengl.GLES20.glUniform2f;
import static android.opengl.GLES20.glUniformMatrix4fv;

import android.content.Context;

import com.galratro.android.R;

/**
 * Pairs the simple vertex shader with the ripple fragment shader. Call useProgram() before
 * setUniforms.
 */
public class TextureShaderProgram extends ShaderProgram {

	// Uniform locations
	private final int uMatrixLocation;
	
	private final int uTextureUnitLocation;
	private final int uTexLocation;
	private final int uTimeLocation;
	private final int uResolutionLocation;
	private final int uTouchLocation;
	
	// Attribute locations
	private final int aPositionLocation;
	private final int aTextureCoordinatesLocation;

	public TextureShaderProgram(Context context) {
		super(context, R.raw.simple_vertex_shader,
				R.raw.ripple_fragment_shader);

		// Retrieve uniform locations for the shader program.
		uMatrixLocation = glGetUniformLocation(program, U_PMATRIX);
		uTextureUnitLocation = glGetUniformLocation(program, U_TEXTURE_UNIT);
		uTexLocation = glGetUniformLocation(program, U_TEX_UNIT);
		uTimeLocation = glGetUniformLocation(program, U_Time);
		uResolutionLocation = glGetUniformLocation(program, U_Resolution);
		uTouchLocation = glGetUniformLocation(program, U_Touch);
		
		// Retrieve attribute locations for the shader program.
		aPositionLocation = glGetAttribLocation(program, POSITION);
		aTextureCoordinatesLocation = glGetAttribLocation(program,
				A_TEXTURE_COORDINATES);
	}

	/**
	 * matrix must hold at least 16 floats from offset 0, in column-major order because transpose
	 * is false. Height comes before width here, though resolution is uploaded as (width, height).
	 */
	public void setUniforms(float[] matrix, int textureId, float mytime, float screenheight, float screenwidth, float xm, float ym) {
		glUniform1f (uTimeLocation, mytime);		
		glUniform2f (uResolutionLocation, screenwidth, screenheight);
		glUniform2f (uTouchLocation, xm, ym);
		
		// Pass the matrix into the shader program.
		glUniformMatrix4fv(uMatrixLocation, 1, false, matrix, 0);

	// Set the active texture unit to texture unit 0.
		glActiveTexture(GL_TEXTURE0);
		// Bind the texture to this unit.
		glBindTexture(GL_TEXTURE_2D, textureId);
		// Tell the texture uniform sampler to use this texture in the shader by
		// binding to texture unit 0.
		glUniform1i (uTexLocation,0);
	}

	public int getPositionAttributeLocation() {
		return aPositionLocation;
	}

	public int getTextureCoordinatesAttributeLocation() {
		return aTextureCoordinatesLocation;
	}
}
