/*
 * Uses the shadow's status fields to make compiles and then links fail, and checks that
 * buildProgram returns 0 and deletes the failed objects.
 */
package com.selralix.android.util;

import static com.selralix.android.RecordingGLES20.called;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selralix.android.RecordingGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class ShaderHelperTest {

	@Test
	public void buildProgramGivesZeroWhenACompileOrALinkFails() {
		RecordingGLES20.reset();
		// With both statuses true the shadow lets the compile and the link succeed.
		assertNotEquals(0, ShaderHelper.buildProgram("vertex", "fragment"));

		RecordingGLES20.compileStatus = 0;
		assertEquals(0, ShaderHelper.buildProgram("vertex", "fragment"));
		// Both compiles fail, so each shader is deleted once.
		assertEquals(2, called("glDeleteShader").size());

		RecordingGLES20.compileStatus = 1;
		RecordingGLES20.linkStatus = 0;
		// The compiles succeed again, but the link fails, so only the program is deleted.
		assertEquals(0, ShaderHelper.buildProgram("vertex", "fragment"));
		assertEquals(1, called("glDeleteProgram").size());
	}
}
