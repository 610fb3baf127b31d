/*
 * Decodes a drawable resource and turns it into a mipmapped GL texture.
 */
package com.selralix.android.util;

import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_LINEAR_MIPMAP_LINEAR;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glGenTextures;
import static android.opengl.GLES20.glGenerateMipmap;
import static android.opengl.GLES20.glTexParameteri;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

public class TextureHelper {
	private static final String TAG = "TextureHelper";

	/**
	 * Uploads the drawable, unscaled, to a new texture with mipmaps. Returns the texture, or 0
	 * when the drawable can't be decoded.
	 */
	public static int loadTexture(Context context, int resourceId) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Without this, the decoder scales the bitmap for the screen density.
		options.inScaled = false;
		final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
		// decodeResource gives null when it cannot decode, and no texture is created in that case.
		if (bitmap == null) {
			if (LoggerConfig.ON) {
				Log.w(TAG, "Resource " + resourceId + " could not be decoded.");
			}
			return 0;
		}

		final int[] textureObjectIds = new int[1];
		glGenTextures(1, textureObjectIds, 0);
		// Binding makes the new texture the target of the parameter and upload calls that follow.
		glBindTexture(GL_TEXTURE_2D, textureObjectIds[0]);
		// The minifying filter samples mipmaps, so glGenerateMipmap below is required for the
		// texture to be usable.
		glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR_MIPMAP_LINEAR);
		glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
		// This uploads level 0 from the bitmap with no border.
		GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
		glGenerateMipmap(GL_TEXTURE_2D);

		// GL holds its own copy of the pixels after the upload, so the bitmap's memory can be
		// freed.
		bitmap.recycle();
		// Unbinding keeps later texture calls from changing this texture by accident.
		glBindTexture(GL_TEXTURE_2D, 0);
		return textureObjectIds[0];
	}
}
