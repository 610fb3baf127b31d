/*
 * Replaces selected GLES20 methods during Robolectric tests. Each method appends its name and
 * arguments to one static list that tests read with called(). The two status fields decide whether
 * compiles and links appear to succeed. The list and the status fields are static and shared
 * across tests, so reset() restores a known state.
 */
package com.selralix.android;

import android.opengl.GLES20;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Test-only shadow of GLES20: records the calls that the tests read, and can make a compile or a
 * link fail.
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
	/** Stands in for the GL10 that the GL thread passes; it ignores every call. */
	public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> null);

	/**
	 * Each entry is the method name followed by its arguments, separated by spaces.
	 */
	private static final List<String> calls = new ArrayList<>();
	/**
	 * These are returned for any query, so setting one to 0 makes every later compile or link
	 * fail.
	 */
	public static int compileStatus = GLES20.GL_TRUE;
	public static int linkStatus = GLES20.GL_TRUE;

	/** Each test calls this first: Robolectric does not reset a test's own shadow. */
	public static void reset() {
		calls.clear();
		compileStatus = GLES20.GL_TRUE;
		linkStatus = GLES20.GL_TRUE;
	}

	/** The arguments of each recorded call to the named method, in order. */
	public static List<String> called(String method) {
		List<String> arguments = new ArrayList<>();
		for (String call : calls) {
			// The trailing space ensures that a name does not match the start of a longer name.
			if (call.startsWith(method + " ")) {
				// For example, "glViewport 0 0 480 640" becomes "0 0 480 640".
				arguments.add(call.substring(method.length() + 1));
			}
		}
		return arguments;
	}

	private static void record(String method, Object... arguments) {
		StringBuilder call = new StringBuilder(method);
		for (Object argument : arguments) {
			// Floats are written with String.valueOf, so 480f appears as "480.0".
			call.append(' ').append(argument);
		}
		calls.add(call.toString());
	}

	@Implementation
	protected static void glViewport(int x, int y, int width, int height) {
		record("glViewport", x, y, width, height);
	}

	@Implementation
	protected static void glShaderSource(int shader, String source) {
		// The shader id is left out, so the recorded sources are matched by their order.
		record("glShaderSource", source);
	}

	@Implementation
	protected static void glUniform1f(int location, float x) {
		record("glUniform1f", x);
	}

	@Implementation
	protected static void glUniform2f(int location, float x, float y) {
		record("glUniform2f", x, y);
	}

	@Implementation
	protected static void glBindTexture(int target, int texture) {
		// Only the texture id is recorded, not the target.
		record("glBindTexture", texture);
	}

	@Implementation
	protected static void glDrawArrays(int mode, int first, int count) {
		record("glDrawArrays", mode, first, count);
	}

	@Implementation
	protected static void glDeleteShader(int shader) {
		record("glDeleteShader", shader);
	}

	@Implementation
	protected static void glDeleteProgram(int program) {
		record("glDeleteProgram", program);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
		// The array is filled whatever pname asks for.
		params[offset] = compileStatus;
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
		params[offset] = linkStatus;
	}
}
