/*
 * Opens the Settings activity and checks when its text view shows the seek bar's value.
 */
package com.selralix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.SeekBar;
import android.widget.TextView;

import com.galratro.android.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void showsTheValueWhenATouchOnTheBarEnds() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		SeekBar seekBar = settings.findViewById(R.id.seekBar2);
		TextView textView = settings.findViewById(R.id.textView1);
		// The text starts at 50/100 before any touch.
		assertEquals("50/100", textView.getText().toString());

		seekBar.setProgress(80);
		// Setting the progress alone does not change the text.
		assertEquals("50/100", textView.getText().toString());

		// The shadow supplies the registered listener, so the end of a touch is simulated by
		// calling it directly.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals("80/100", textView.getText().toString());
	}
}
