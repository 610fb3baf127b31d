/*
 * Reads a raw resource line by line into a single string.
 */
package com.selralix.android.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;
import android.content.res.Resources;

public class TextResourceReader {

	/**
	 * Returns the raw resource's text, each line ended by a newline.
	 */
	public static String readTextFileFromResource(Context context, int resourceId) {
		StringBuilder body = new StringBuilder();
		// try-with-resources closes the reader and the raw stream even when reading fails.
		try (BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
			String nextLine;
			while ((nextLine = bufferedReader.readLine()) != null) {
				body.append(nextLine);
				// readLine strips line endings, so one is added back and every line, including the
				// last, ends with '\n'.
				body.append('\n');
			}
		} catch (IOException | Resources.NotFoundException e) {
			// A missing resource and an I/O error both become one unchecked exception that names
			// the resource id.
			throw new RuntimeException("Could not read resource: " + resourceId, e);
		}
		return body.toString();
	}
}
