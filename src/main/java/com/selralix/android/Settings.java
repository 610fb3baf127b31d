/*
 * Settings screen that shows a seek bar's value as a progress/max label. The label refreshes only
 * when the touch ends, using the progress last reported during the drag.
 */
package com.selralix.android;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galratro.android.R;

public class Settings extends Activity
{
	private GLSurfaceView glSurfaceView;
	private SeekBar seekBar;
	private TextView textView;
	MoleculesRenderer moleculesRenderer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.xml.settings);
		seekBar=findViewById(R.id.seekBar2);
		textView=findViewById(R.id.textView1); 
		// Shows the starting value before the listener is attached, for example 25/100.
		textView.setText(seekBar.getProgress() + "/" + seekBar.getMax()); 
 
		seekBar.setOnSeekBarChangeListener(
			new SeekBar.OnSeekBarChangeListener() { 
				// Last progress seen by onProgressChanged; it starts at 0.
				int p;
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					textView.setText(p + "/" + seekBar.getMax()); 						
				} 
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {} 
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
					p = progress; 
				}
			} 
		);

	}
}
