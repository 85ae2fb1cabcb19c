/*
 * Positions the named views of one screen by setting each one's left, top, width and height as
 * fixed fractions of the given width and height, so the arrangement stretches with the screen
 * size. The single static method looks up each view by name in the supplied map and writes four
 * bounds through its wrapper, one view after another. The fractions stack five framed bands down
 * the screen, each holding one or more rows of controls, with a centred button below the last
 * band. The class keeps no state, and each call recomputes every bound from its own width and
 * height.
 */
package TI644.asiamadar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ti_setting {

	/**
	 * Every key used below must be in views. A missing name makes get return null, and the
	 * following .vw access throws NullPointerException; views placed before it keep their new
	 * bounds and later ones stay untouched.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		// The scale rate is handed to the layout library before any view is placed; none of the
		// arithmetic below reads it.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		// Each width is written as the right fraction times width minus the left fraction times
		// width, and the cast truncates the left and the width separately. For width 480, label1
		// gets left (int)9.6 = 9 and width (int)(470.4 - 9.6) = 460, so its right edge lands at
		// 469 rather than 470, and neighbouring edges can differ by a pixel.
		views.get("label1").vw.setLeft((int)(0d + 0.02 * width));
		views.get("label1").vw.setWidth((int)((0.98d * width) - (0.02 * width)));
		// Heights follow the same pattern: label1 spans 2% to 17% of the height and frames the
		// first band, whose controls sit inside it from 3% to 16%.
		views.get("label1").vw.setTop((int)(0d + 0.02 * height));
		views.get("label1").vw.setHeight((int)((0.17d * height) - (0.02 * height)));
		// set_time_key fills the band's full inner width, 3% to 97%, on the row from 3% to 9%
		// high.
		views.get("set_time_key").vw.setLeft((int)(0d + 0.03 * width));
		views.get("set_time_key").vw.setWidth((int)((0.97d * width) - (0.03 * width)));
		views.get("set_time_key").vw.setTop((int)(0d + 0.03 * height));
		views.get("set_time_key").vw.setHeight((int)((0.09d * height) - (0.03 * height)));
		// setting_key and setting_time share the row from 10% to 16%. setting_time takes 3% to 48%
		// and setting_key takes 52% to 97%, which leaves a 4% gap between them; several later rows
		// reuse this split.
		views.get("setting_key").vw.setLeft((int)(0d + 0.52 * width));
		views.get("setting_key").vw.setWidth((int)((0.97d * width) - (0.52 * width)));
		views.get("setting_key").vw.setTop((int)(0d + 0.1 * height));
		views.get("setting_key").vw.setHeight((int)((0.16d * height) - (0.1 * height)));
		views.get("setting_time").vw.setLeft((int)(0d + 0.03 * width));
		views.get("setting_time").vw.setWidth((int)((0.48d * width) - (0.03 * width)));
		views.get("setting_time").vw.setTop((int)(0d + 0.1 * height));
		views.get("setting_time").vw.setHeight((int)((0.16d * height) - (0.1 * height)));
		// The second band, 18% to 40%, holds three rows: a two-column row at 19%, five controls at
		// 26% and a full-width row at 33%.
		views.get("label2").vw.setLeft((int)(0d + 0.02 * width));
		views.get("label2").vw.setWidth((int)((0.98d * width) - (0.02 * width)));
		views.get("label2").vw.setTop((int)(0d + 0.18 * height));
		views.get("label2").vw.setHeight((int)((0.4d * height) - (0.18 * height)));
		views.get("time_set_key").vw.setLeft((int)(0d + 0.52 * width));
		views.get("time_set_key").vw.setWidth((int)((0.97d * width) - (0.52 * width)));
		views.get("time_set_key").vw.setTop((int)(0d + 0.19 * height));
		views.get("time_set_key").vw.setHeight((int)((0.25d * height) - (0.19 * height)));
		views.get("set_time").vw.setLeft((int)(0d + 0.03 * width));
		views.get("set_time").vw.setWidth((int)((0.48d * width) - (0.03 * width)));
		views.get("set_time").vw.setTop((int)(0d + 0.19 * height));
		views.get("set_time").vw.setHeight((int)((0.25d * height) - (0.19 * height)));
		views.get("timing_set_key").vw.setLeft((int)(0d + 0.03 * width));
		views.get("timing_set_key").vw.setWidth((int)((0.97d * width) - (0.03 * width)));
		views.get("timing_set_key").vw.setTop((int)(0d + 0.33 * height));
		views.get("timing_set_key").vw.setHeight((int)((0.39d * height) - (0.33 * height)));
		// The five controls in the 26% to 32% row are set from right to left. Their fractions
		// chain, so each left edge equals its neighbour's right edge with no gap: set_rr 3–24%,
		// set_ww 24–48%, set_day 48–69%, edittext_start 69–83% and edittext_stop 83–97%.
		views.get("edittext_stop").vw.setLeft((int)(0d + 0.83 * width));
		views.get("edittext_stop").vw.setWidth((int)((0.97d * width) - (0.83 * width)));
		views.get("edittext_stop").vw.setTop((int)(0d + 0.26 * height));
		views.get("edittext_stop").vw.setHeight((int)((0.32d * height) - (0.26 * height)));
		views.get("edittext_start").vw.setLeft((int)(0d + 0.69 * width));
		views.get("edittext_start").vw.setWidth((int)((0.83d * width) - (0.69 * width)));
		views.get("edittext_start").vw.setTop((int)(0d + 0.26 * height));
		views.get("edittext_start").vw.setHeight((int)((0.32d * height) - (0.26 * height)));
		views.get("set_day").vw.setLeft((int)(0d + 0.48 * width));
		views.get("set_day").vw.setWidth((int)((0.69d * width) - (0.48 * width)));
		views.get("set_day").vw.setTop((int)(0d + 0.26 * height));
		views.get("set_day").vw.setHeight((int)((0.32d * height) - (0.26 * height)));
		views.get("set_ww").vw.setLeft((int)(0d + 0.24 * width));
		views.get("set_ww").vw.setWidth((int)((0.48d * width) - (0.24 * width)));
		views.get("set_ww").vw.setTop((int)(0d + 0.26 * height));
		views.get("set_ww").vw.setHeight((int)((0.32d * height) - (0.26 * height)));
		views.get("set_rr").vw.setLeft((int)(0d + 0.03 * width));
		views.get("set_rr").vw.setWidth((int)((0.24d * width) - (0.03 * width)));
		views.get("set_rr").vw.setTop((int)(0d + 0.26 * height));
		views.get("set_rr").vw.setHeight((int)((0.32d * height) - (0.26 * height)));
		// The third band, 41% to 63%, repeats the second band's pattern, with a two-column row at
		// 42%, a four-control row at 49% and a full-width row at 56%.
		views.get("label3").vw.setLeft((int)(0d + 0.02 * width));
		views.get("label3").vw.setWidth((int)((0.98d * width) - (0.02 * width)));
		views.get("label3").vw.setTop((int)(0d + 0.41 * height));
		views.get("label3").vw.setHeight((int)((0.63d * height) - (0.41 * height)));
		views.get("tg_set_key").vw.setLeft((int)(0d + 0.52 * width));
		views.get("tg_set_key").vw.setWidth((int)((0.97d * width) - (0.52 * width)));
		views.get("tg_set_key").vw.setTop((int)(0d + 0.42 * height));
		views.get("tg_set_key").vw.setHeight((int)((0.48d * height) - (0.42 * height)));
		views.get("set_tg").vw.setLeft((int)(0d + 0.03 * width));
		views.get("set_tg").vw.setWidth((int)((0.48d * width) - (0.03 * width)));
		views.get("set_tg").vw.setTop((int)(0d + 0.42 * height));
		views.get("set_tg").vw.setHeight((int)((0.48d * height) - (0.42 * height)));
		views.get("tging_set_key").vw.setLeft((int)(0d + 0.03 * width));
		views.get("tging_set_key").vw.setWidth((int)((0.97d * width) - (0.03 * width)));
		views.get("tging_set_key").vw.setTop((int)(0d + 0.56 * height));
		views.get("tging_set_key").vw.setHeight((int)((0.62d * height) - (0.56 * height)));
		// In the 49% to 55% row, rr_set, edittext_data and edittext_tg_ti are separated by 1%
		// gaps.
		views.get("rr_set").vw.setLeft((int)(0d + 0.03 * width));
		views.get("rr_set").vw.setWidth((int)((0.31d * width) - (0.03 * width)));
		views.get("rr_set").vw.setTop((int)(0d + 0.49 * height));
		views.get("rr_set").vw.setHeight((int)((0.55d * height) - (0.49 * height)));
		views.get("edittext_data").vw.setLeft((int)(0d + 0.32 * width));
		views.get("edittext_data").vw.setWidth((int)((0.52d * width) - (0.32 * width)));
		views.get("edittext_data").vw.setTop((int)(0d + 0.49 * height));
		views.get("edittext_data").vw.setHeight((int)((0.55d * height) - (0.49 * height)));
		views.get("edittext_tg_ti").vw.setLeft((int)(0d + 0.53 * width));
		views.get("edittext_tg_ti").vw.setWidth((int)((0.69d * width) - (0.53 * width)));
		views.get("edittext_tg_ti").vw.setTop((int)(0d + 0.49 * height));
		views.get("edittext_tg_ti").vw.setHeight((int)((0.55d * height) - (0.49 * height)));
		// set_out runs to 98%, past the 97% inner margin used elsewhere, so its right edge meets
		// the band's own right edge.
		views.get("set_out").vw.setLeft((int)(0d + 0.7 * width));
		views.get("set_out").vw.setWidth((int)((0.98d * width) - (0.7 * width)));
		views.get("set_out").vw.setTop((int)(0d + 0.49 * height));
		views.get("set_out").vw.setHeight((int)((0.55d * height) - (0.49 * height)));
		// The fourth band, 64% to 79%, has a two-column row at 65% and a four-control row at 72%.
		views.get("label4").vw.setLeft((int)(0d + 0.02 * width));
		views.get("label4").vw.setWidth((int)((0.98d * width) - (0.02 * width)));
		views.get("label4").vw.setTop((int)(0d + 0.64 * height));
		views.get("label4").vw.setHeight((int)((0.79d * height) - (0.64 * height)));
		views.get("tk_set").vw.setLeft((int)(0d + 0.03 * width));
		views.get("tk_set").vw.setWidth((int)((0.48d * width) - (0.03 * width)));
		views.get("tk_set").vw.setTop((int)(0d + 0.65 * height));
		views.get("tk_set").vw.setHeight((int)((0.71d * height) - (0.65 * height)));
		views.get("tk_key").vw.setLeft((int)(0d + 0.52 * width));
		views.get("tk_key").vw.setWidth((int)((0.97d * width) - (0.52 * width)));
		views.get("tk_key").vw.setTop((int)(0d + 0.65 * height));
		views.get("tk_key").vw.setHeight((int)((0.71d * height) - (0.65 * height)));
		// tk_rr, edittext_tk_start, edittext_tk_stop and tk_set_key span 3–32%, 33–51%, 52–67% and
		// 68–97%, each separated from the next by a 1% gap.
		views.get("tk_rr").vw.setLeft((int)(0d + 0.03 * width));
		views.get("tk_rr").vw.setWidth((int)((0.32d * width) - (0.03 * width)));
		views.get("tk_rr").vw.setTop((int)(0d + 0.72 * height));
		views.get("tk_rr").vw.setHeight((int)((0.78d * height) - (0.72 * height)));
		views.get("edittext_tk_start").vw.setLeft((int)(0d + 0.33 * width));
		views.get("edittext_tk_start").vw.setWidth((int)((0.51d * width) - (0.33 * width)));
		views.get("edittext_tk_start").vw.setTop((int)(0d + 0.72 * height));
		views.get("edittext_tk_start").vw.setHeight((int)((0.78d * height) - (0.72 * height)));
		views.get("edittext_tk_stop").vw.setLeft((int)(0d + 0.52 * width));
		views.get("edittext_tk_stop").vw.setWidth((int)((0.67d * width) - (0.52 * width)));
		views.get("edittext_tk_stop").vw.setTop((int)(0d + 0.72 * height));
		views.get("edittext_tk_stop").vw.setHeight((int)((0.78d * height) - (0.72 * height)));
		views.get("tk_set_key").vw.setLeft((int)(0d + 0.68 * width));
		views.get("tk_set_key").vw.setWidth((int)((0.97d * width) - (0.68 * width)));
		views.get("tk_set_key").vw.setTop((int)(0d + 0.72 * height));
		views.get("tk_set_key").vw.setHeight((int)((0.78d * height) - (0.72 * height)));
		// The fifth band, 80% to 88%, holds a single row at 81% to 87%: set_out_time at 3–39%,
		// edittext_out_time at 40–59% and out_time at 60–97%.
		views.get("label5").vw.setLeft((int)(0d + 0.02 * width));
		views.get("label5").vw.setWidth((int)((0.98d * width) - (0.02 * width)));
		views.get("label5").vw.setTop((int)(0d + 0.8 * height));
		views.get("label5").vw.setHeight((int)((0.88d * height) - (0.8 * height)));
		views.get("set_out_time").vw.setLeft((int)(0d + 0.03 * width));
		views.get("set_out_time").vw.setWidth((int)((0.39d * width) - (0.03 * width)));
		views.get("set_out_time").vw.setTop((int)(0d + 0.81 * height));
		views.get("set_out_time").vw.setHeight((int)((0.87d * height) - (0.81 * height)));
		views.get("edittext_out_time").vw.setLeft((int)(0d + 0.4 * width));
		views.get("edittext_out_time").vw.setWidth((int)((0.59d * width) - (0.4 * width)));
		views.get("edittext_out_time").vw.setTop((int)(0d + 0.81 * height));
		views.get("edittext_out_time").vw.setHeight((int)((0.87d * height) - (0.81 * height)));
		views.get("out_time").vw.setLeft((int)(0d + 0.6 * width));
		views.get("out_time").vw.setWidth((int)((0.97d * width) - (0.6 * width)));
		views.get("out_time").vw.setTop((int)(0d + 0.81 * height));
		views.get("out_time").vw.setHeight((int)((0.87d * height) - (0.81 * height)));
		// main_task_key sits outside every band, centred with 20% margins on both sides and placed
		// 90% to 97% down. Its left is written without the 0d term, which gives the same value.
		// For width 480 it gets left 96 and width (int)(384 - 96) = 288.
		views.get("main_task_key").vw.setLeft((int)(0.2d * width));
		views.get("main_task_key").vw.setWidth((int)((0.8d * width) - (0.2 * width)));
		views.get("main_task_key").vw.setTop((int)(0.9d * height));
		views.get("main_task_key").vw.setHeight((int)((0.97d * height) - (0.9 * height)));
	}
}
