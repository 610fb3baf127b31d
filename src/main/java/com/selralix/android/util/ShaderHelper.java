/*
 * Turns GLSL source strings into a linked program object. buildProgram compiles the vertex shader
 * and then the fragment shader, and links only if both compile. Each step reads its status back
 * from GL, optionally logs the info log, deletes the failed object and reports failure as 0.
 * Callers must therefore treat 0 as "no program".
 */
package com.selralix.android.util;

import static android.opengl.GLES20.GL_COMPILE_STATUS;
import static android.opengl.GLES20.GL_FRAGMENT_SHADER;
import static android.opengl.GLES20.GL_LINK_STATUS;
import static android.opengl.GLES20.GL_VERTEX_SHADER;
import static android.opengl.GLES20.glAttachShader;
import static android.opengl.GLES20.glCompileShader;
import static android.opengl.GLES20.glCreateProgram;
import static android.opengl.GLES20.glCreateShader;
import static android.opengl.GLES20.glDeleteProgram;
import static android.opengl.GLES20.glDeleteShader;
import static android.opengl.GLES20.glGetProgramInfoLog;
import static android.opengl.GLES20.glGetProgramiv;
import static android.opengl.GLES20.glGetShaderInfoLog;
import static android.opengl.GLES20.glGetShaderiv;
import static android.opengl.GLES20.glLinkProgram;
import static android.opengl.GLES20.glShaderSource;

import android.util.Log;

public class ShaderHelper {
	private static final String TAG = "ShaderHelper";

	/**
	 * Compiles both shaders and links them. Returns the program, or 0 when a shader does not
	 * compile or the program does not link.
	 */
	public static int buildProgram(String vertexShaderSource, String fragmentShaderSource) {
		// Both shaders are compiled before either is checked, so when both fail, both are deleted.
		int vertexShader = compileShader(GL_VERTEX_SHADER, vertexShaderSource);
		int fragmentShader = compileShader(GL_FRAGMENT_SHADER, fragmentShaderSource);
		if (vertexShader == 0 || fragmentShader == 0) {
			return 0;
		}
		return linkProgram(vertexShader, fragmentShader);
	}

	private static int compileShader(int type, String shaderCode) {
		final int shaderObjectId = glCreateShader(type);
		glShaderSource(shaderObjectId, shaderCode);
		glCompileShader(shaderObjectId);

		final int[] compileStatus = new int[1];
		// GL writes the status into the one-element array, and 0 means compilation failed.
		glGetShaderiv(shaderObjectId, GL_COMPILE_STATUS, compileStatus, 0);
		if (compileStatus[0] == 0) {
			if (LoggerConfig.ON) {
				// The info log is read before the shader is deleted, because it belongs to that
				// object.
				Log.w(TAG, "Compilation of shader failed:\n" + glGetShaderInfoLog(shaderObjectId));
			}
			glDeleteShader(shaderObjectId);
			return 0;
		}
		return shaderObjectId;
	}

	private static int linkProgram(int vertexShaderId, int fragmentShaderId) {
		final int programObjectId = glCreateProgram();
		glAttachShader(programObjectId, vertexShaderId);
		glAttachShader(programObjectId, fragmentShaderId);
		glLinkProgram(programObjectId);

		final int[] linkStatus = new int[1];
		// A link status of 0 means the program cannot be used.
		glGetProgramiv(programObjectId, GL_LINK_STATUS, linkStatus, 0);
		if (linkStatus[0] == 0) {
			if (LoggerConfig.ON) {
				Log.w(TAG, "Linking of program failed:\n" + glGetProgramInfoLog(programObjectId));
			}
			// The failed program is deleted, so the caller receives only 0 and never a program it
			// cannot use.
			glDeleteProgram(programObjectId);
			return 0;
		}
		return programObjectId;
	}
}
