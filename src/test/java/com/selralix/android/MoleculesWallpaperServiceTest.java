/*
 * Drives a real engine from the service through creation, visibility, offset and touch events,
 * then waits for the GL thread to run the queued events. After that it draws a frame directly to
 * check that the renderer combined the offset and the two drags. Hiding and destroying the engine
 * at the end stops its GL thread.
 */
package com.selralix.android;

import static com.selralix.android.RecordingGLES20.GL;
import static com.selralix.android.RecordingGLES20.called;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class MoleculesWallpaperServiceTest {

	@Test
	public void engineHandsOffsetsAndDragsToItsRenderersFrames() throws InterruptedException {
		RecordingGLES20.reset();
		MoleculesWallpaperService service = Robolectric.setupService(MoleculesWallpaperService.class);
		MoleculesWallpaperService.GLEngine engine = (MoleculesWallpaperService.GLEngine) service.onCreateEngine();
		// onCreate is called by hand, with the engine's own holder as its surface.
		engine.onCreate(engine.getSurfaceHolder());
		// The GL thread must be resumed or the queued events would not run.
		engine.onVisibilityChanged(true);

		// Here xOffset is 0.5 and the X pixel offset is -270.
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -270, 0);
		// The down event only records (100, 200), and the two moves that follow give drags of (30,
		// -10) and (10, -20).
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130f, 190f, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 140f, 170f, 0));
		// The GL thread runs its events in order: once this one has run, so have those above.
		CountDownLatch handled = new CountDownLatch(1);
		engine.glSurfaceView.queueEvent(handled::countDown);
		assertTrue(handled.await(10, TimeUnit.SECONDS));

		MoleculesRenderer renderer = engine.moleculesRenderer;
		// The surface callbacks are called directly with the proxy GL rather than waiting for the
		// GL thread to draw.
		renderer.onSurfaceCreated(GL, null);
		renderer.onSurfaceChanged(GL, 480, 640);
		renderer.onDrawFrame(GL);
		// Mouse: 10 * 0.5 + (130 - 100) + (140 - 130) + 10 * -270, and 0 + (190 - 200) + (170 - 190) + 0.
		assertEquals("-2655.0 -30.0", called("glUniform2f").get(1));

		// Hiding and destroying the engine stops its GL thread.
		engine.onVisibilityChanged(false);
		engine.onDestroy();
	}
}
