/*
 * Base for the shader wrappers: the constructor reads the vertex and fragment shader text from raw
 * resources, has ShaderHelper build a program from them, and keeps the resulting handle.
 * Subclasses look up locations in that handle using the name constants declared here. useProgram
 * makes it the current GL program and must come before any uniform upload or draw with it.
 */
package com.selralix.android.programs;

import static android.opengl.GLES20.glUseProgram;

import android.content.Context;

import com.selralix.android.util.ShaderHelper;
import com.selralix.android.util.TextResourceReader;

abstract class ShaderProgram {
	// Uniform constants
	protected static final String U_MATRIX = "u_Matrix";
	protected static final String U_MVMATRIX = "u_MVMatrix";
	protected static final String U_NMATRIX = "u_NMatrix";
	protected static final String U_TEXTURE_UNIT = "u_TextureUnit";
	// Attribute constants
	protected static final String A_TEXTURE_COORDINATES = "a_TextureCoordinates";
	
	/**
	 * Each constant must match a GLSL variable name exactly, or the location lookup returns -1.
	 */
	protected static final String POSITION = "position";
	
	protected static final String U_PMATRIX = "u_PMatrix";
	protected static final String U_TEX_UNIT = "tex";
	protected static final String U_Time = "time";
	protected static final String U_Resolution = "resolution";
	protected static final String U_MOUSE = "mouse";
	protected static final String U_TEX_BUFFER = "backbuffer";
	
	protected static final String SurfacePosAttribute = "surfacePosAttrib"; 
	protected static final String U_Touch = "u_Touch";
	// Shader program
	protected final int program;

	/**
	 * The handle is final and built only here, so using different shaders needs a new instance.
	 */
	protected ShaderProgram(Context context, int vertexShaderResourceId,
			int fragmentShaderResourceId) {
		// Compile the shaders and link the program.
		program = ShaderHelper.buildProgram( 
				TextResourceReader.readTextFileFromResource(context, vertexShaderResourceId), 
				TextResourceReader.readTextFileFromResource(context, fragmentShaderResourceId));
	}

	public void useProgram() {
	// Set the current OpenGL shader program to this program.
		glUseProgram(program);
	}
}
