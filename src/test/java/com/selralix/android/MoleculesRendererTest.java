/*
 * Runs the renderer's surface callbacks directly against the recording GLES20 shadow and checks
 * the calls it made. It covers shader sources at creation, the viewport at resize, and per-frame
 * uniforms, texture binding and draws.
 */
package com.selralix.android;

import static com.selralix.android.RecordingGLES20.GL;
import static com.selralix.android.RecordingGLES20.called;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class MoleculesRendererTest {

	@Test
	public void buildsItsSceneThenDrawsTheQuadEachFrame() {
		RecordingGLES20.reset();
		MoleculesRenderer renderer = new MoleculesRenderer(RuntimeEnvironment.getApplication());
		renderer.onSurfaceCreated(GL, null);
		// buildProgram sends the vertex source before the fragment source, so indexes 1 and 3 are
		// the two fragment shaders.
		List<String> sources = called("glShaderSource");
		assertEquals(4, sources.size());
		assertTrue(sources.get(1).contains("uniform vec2 u_Touch;"));
		assertTrue(sources.get(3).contains("uniform vec2 mouse;"));

		renderer.onSurfaceChanged(GL, 480, 640);
		assertEquals(Arrays.asList("0 0 480 640"), called("glViewport"));

		// Clearing the record here leaves only the calls that the two frames make.
		RecordingGLES20.reset();
		renderer.onDrawFrame(GL);
		renderer.onDrawFrame(GL);
		// The float uniform rises by 2/30 with each frame.
		assertEquals(Arrays.asList(String.valueOf(2f / 30f), String.valueOf(4f / 30f)), called("glUniform1f"));
		// Each frame sets the surface size and then a pair that stays 0, 0 while no offsets or
		// drags have arrived.
		assertEquals(Arrays.asList("480.0 640.0", "0.0 0.0", "480.0 640.0", "0.0 0.0"), called("glUniform2f"));
		assertNotEquals("0", called("glBindTexture").get(0));
		// Mode 4 is GL_TRIANGLES, and each frame draws 6 vertices from vertex 0.
		assertEquals(Arrays.asList("4 0 6", "4 0 6"), called("glDrawArrays"));
	}
}
