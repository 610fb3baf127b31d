/*
 * Supplies one engine per wallpaper instance, and each engine pairs a renderer with a
 * GLSurfaceView that draws into the engine's own surface. Engine callbacks never touch the
 * renderer directly. Offsets and finger drags are copied into final values and queued with
 * queueEvent, so the renderer receives them on the GL thread between frames. Visibility changes
 * pause and resume that thread, and destroying the engine ends it.
 */
package com.selralix.android;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. Each engine draws MoleculesRenderer into its surface through a GLSurfaceView,
 * and hands wallpaper offsets and finger drags to the renderer on the GL thread.
 */
public class MoleculesWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	class GLEngine extends Engine {
		WallpaperGLSurfaceView glSurfaceView;
		MoleculesRenderer moleculesRenderer;
		private float previousX;
		private float previousY;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			glSurfaceView = new WallpaperGLSurfaceView(MoleculesWallpaperService.this);
			// GLSurfaceView requires the client version before setRenderer, and version 2 matches
			// the GLES20 calls the renderer makes.
			glSurfaceView.setEGLContextClientVersion(2);
			moleculesRenderer = new MoleculesRenderer(MoleculesWallpaperService.this);
			glSurfaceView.setRenderer(moleculesRenderer);
			// Without this the engine's onTouchEvent is never called, so no drags reach the
			// renderer.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			// Pausing while hidden stops frames from being drawn, and resuming restarts them.
			if (visible) {
				glSurfaceView.onResume();
			} else {
				glSurfaceView.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(final float xOffset, final float yOffset, float xOffsetStep,
				float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			// The parameters are final so the runnable carries this call's values to the GL
			// thread, where events run in the order they were queued.
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					moleculesRenderer.handleOffsetsChanged(xOffset, yOffset, xPixelOffset, yPixelOffset);
				}
			});
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
			// Only moves queue a drag, measured from the previous event; for example, a down at
			// (100, 200) and then a move to (130, 190) gives (30, -10).
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				final float deltaX = event.getX() - previousX;
				final float deltaY = event.getY() - previousY;
				glSurfaceView.queueEvent(new Runnable() {
					@Override
					public void run() {
						moleculesRenderer.handleTouchDrag(deltaX, deltaY);
					}
				});
			}
			// The position is stored for every action, so a touch-down resets the origin without
			// producing a drag.
			previousX = event.getX();
			previousY = event.getY();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Without this the GL thread would outlive the engine.
			glSurfaceView.onWallpaperDestroy();
		}

		/**
		 * Draws into the engine's surface rather than a window of its own.
		 */
		class WallpaperGLSurfaceView extends GLSurfaceView {

			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView gets its surface through getHolder, so returning the engine's
				// holder makes it render into the wallpaper.
				return getSurfaceHolder();
			}

			/**
			 * Ends the GL thread, as detaching the view from a window would.
			 */
			void onWallpaperDestroy() {
				// The view is never attached to a window, so nothing else would make this call.
				super.onDetachedFromWindow();
			}
		}
	}
}
