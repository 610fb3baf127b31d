package com.galratro.android;

public final class R {

	public static final class attr {
		public static final int min=0x7f010000;
		public static final int progressTextSuffix=0x7f010001;
	}
	public static final class drawable {
		public static final int electron=0x7f020000;
		public static final int electron1=0x7f020001;
		public static final int flame=0x7f020002;
		public static final int ic_launcher=0x7f020003;
		public static final int lightning=0x7f020004;
		public static final int merc=0x7f020005;
		public static final int pebbles=0x7f020006;
		public static final int placent=0x7f020007;
		public static final int placent3=0x7f020008;
		public static final int placent4=0x7f020009;
		public static final int placent_inner=0x7f02000a;
		public static final int placent_light=0x7f02000b;
		public static final int red_neutron=0x7f02000c;
		public static final int sun1=0x7f02000d;
		public static final int sun2=0x7f02000e;
		public static final int sunicon=0x7f02000f;
		public static final int yel_neutron=0x7f020010;
	}
	public static final class id {
		public static final int redchannel=0x7f080003;
		public static final int seekBar2=0x7f080004;
		public static final int seek_bar=0x7f080002;
		public static final int settings=0x7f080006;
		public static final int settingsSeekbar=0x7f080007;
		public static final int textView1=0x7f080005;
		public static final int text_dialog_message=0x7f080000;
		public static final int text_progress=0x7f080001;
	}
	public static final class layout {
		public static final int preference_seek_bar_dialog=0x7f030000;
	}
	public static final class menu {
		public static final int main=0x7f070000;
	}
	public static final class raw {
		public static final int amazing6_fragment_shader=0x7f050000;
		public static final int backup=0x7f050001;
		public static final int bacteria_fragment_shader=0x7f050002;
		public static final int bacterias_fragment_shader=0x7f050003;
		public static final int blobbingbokeh_fragment_shader=0x7f050004;
		public static final int blobbingsphere_fragment_shader=0x7f050005;
		public static final int bokeh_fragment_shader=0x7f050006;
		public static final int circles_fragment_shader=0x7f050007;
		public static final int cube_fragment_shader=0x7f050008;
		public static final int dna_fragment_shader=0x7f050009;
		public static final int fire_fragment_shader=0x7f05000a;
		public static final int fireball_fragment_shader=0x7f05000b;
		public static final int flame_fragment_shader=0x7f05000c;
		public static final int fractal_fragment_shader=0x7f05000d;
		public static final int glowingcircle_fragment_shader=0x7f05000e;
		public static final int glowingsides_fragment_shader=0x7f05000f;
		public static final int heart_fragment_shader=0x7f050010;
		public static final int hexagon_fragment_shader=0x7f050011;
		public static final int lightning_fragment_shader=0x7f050012;
		public static final int lightspanning_fragment_shader=0x7f050013;
		public static final int metaballs_fragment_shader=0x7f050014;
		public static final int ripple_fragment_shader=0x7f050015;
		public static final int shaking_fragment_shader=0x7f050016;
		public static final int simple_fragment_shader=0x7f050017;
		public static final int simple_vertex_shader=0x7f050018;
		public static final int skyscapers_fragment_shader=0x7f050019;
		public static final int spanningcircle_fragment_shader=0x7f05001a;
		public static final int suface_vertex_shader=0x7f05001b;
		public static final int sun_fragment_shader=0x7f05001c;
		public static final int texture_fragment_shader=0x7f05001d;
		public static final int texture_vertex_shader=0x7f05001e;
		public static final int virus_fragment_shader=0x7f05001f;
		public static final int wanderingsphere_fragment_shader=0x7f050020;
		public static final int water_fragment_shader=0x7f050021;
	}
	public static final class string {
		public static final int app_name=0x7f060000;
		public static final int dialog_title=0x7f060001;
		public static final int settings=0x7f060002;
		public static final int settingsseekbar=0x7f060003;
		public static final int summary=0x7f060004;
	}
	public static final class styleable {
		public static final int[] SeekBarDialogPreference={
			0x01010136, 0x7f010000, 0x7f010001
		};
		public static final int SeekBarDialogPreference_android_max=0;
		public static final int SeekBarDialogPreference_min=1;
		public static final int SeekBarDialogPreference_progressTextSuffix=2;
	}
	public static final class xml {
		public static final int preferences=0x7f040000;
		public static final int settings=0x7f040001;
		public static final int wallpaper=0x7f040002;
	}
}
