package TI644.asiamadar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Positions every view of the ad_setting layout as fractions of the parent width and height, so
 * the proportions stay the same on any screen. Every name looked up must be a key in views. A
 * missing one makes get return null, and the .vw access then throws NullPointerException.
 */
public class LS_ad_setting {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // This runs before any view is placed, as the first statement.
        LayoutBuilder.setScaleRate(0.3d);
        // Each size is the right fraction minus the left fraction, truncated separately from the
        // left edge, so a right edge can land one pixel short of its fraction. With width 1080:
        // left 21.6 becomes 21 and width 1036.8 becomes 1036, giving a right edge of 1057 instead
        // of 1058.
        views.get("label1").vw.setLeft((int) (0.02d * width));
        views.get("label1").vw.setWidth((int) (0.98d * width - 0.02d * width));
        views.get("label1").vw.setTop((int) (0.02d * height));
        views.get("label1").vw.setHeight((int) (0.88d * height - 0.02d * height));
        // Rows share one pattern: a key column from 0.67 to 0.97 of the width, a text view from
        // 0.1 to 0.55, and a height of 0.06 of the parent. Row tops step by 0.10 down to 0.63,
        // then by 0.09.
        views.get("report_key").vw.setLeft((int) (0.67d * width));
        views.get("report_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("report_key").vw.setTop((int) (0.03d * height));
        views.get("report_key").vw.setHeight((int) (0.09d * height - 0.03d * height));
        views.get("report").vw.setLeft((int) (0.1d * width));
        views.get("report").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("report").vw.setTop((int) (0.03d * height));
        views.get("report").vw.setHeight((int) (0.09d * height - 0.03d * height));
        views.get("miss_key").vw.setLeft((int) (0.67d * width));
        views.get("miss_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("miss_key").vw.setTop((int) (0.13d * height));
        views.get("miss_key").vw.setHeight((int) (0.19d * height - 0.13d * height));
        views.get("miss_call").vw.setLeft((int) (0.1d * width));
        views.get("miss_call").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("miss_call").vw.setTop((int) (0.13d * height));
        views.get("miss_call").vw.setHeight((int) (0.19d * height - 0.13d * height));
        views.get("jamer_key").vw.setLeft((int) (0.67d * width));
        views.get("jamer_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("jamer_key").vw.setTop((int) (0.23d * height));
        views.get("jamer_key").vw.setHeight((int) (0.29d * height - 0.23d * height));
        // This row splits the left side in two, with jamer_set1 at 0.03–0.34 and jamer_set19 at
        // 0.35–0.66, leaving a 0.01 gap before the key.
        views.get("jamer_set19").vw.setLeft((int) (0.35d * width));
        views.get("jamer_set19").vw.setWidth((int) (0.66d * width - 0.35d * width));
        views.get("jamer_set19").vw.setTop((int) (0.23d * height));
        views.get("jamer_set19").vw.setHeight((int) (0.29d * height - 0.23d * height));
        views.get("jamer_set1").vw.setLeft((int) (0.03d * width));
        views.get("jamer_set1").vw.setWidth((int) (0.34d * width - 0.03d * width));
        views.get("jamer_set1").vw.setTop((int) (0.23d * height));
        views.get("jamer_set1").vw.setHeight((int) (0.29d * height - 0.23d * height));
        views.get("inf_key").vw.setLeft((int) (0.67d * width));
        views.get("inf_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("inf_key").vw.setTop((int) (0.33d * height));
        views.get("inf_key").vw.setHeight((int) (0.39d * height - 0.33d * height));
        views.get("inf18").vw.setLeft((int) (0.1d * width));
        views.get("inf18").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("inf18").vw.setTop((int) (0.33d * height));
        views.get("inf18").vw.setHeight((int) (0.39d * height - 0.33d * height));
        views.get("th_key").vw.setLeft((int) (0.67d * width));
        views.get("th_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("th_key").vw.setTop((int) (0.43d * height));
        views.get("th_key").vw.setHeight((int) (0.49d * height - 0.43d * height));
        views.get("th_set").vw.setLeft((int) (0.1d * width));
        views.get("th_set").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("th_set").vw.setTop((int) (0.43d * height));
        views.get("th_set").vw.setHeight((int) (0.49d * height - 0.43d * height));
        views.get("monitor_key").vw.setLeft((int) (0.67d * width));
        views.get("monitor_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("monitor_key").vw.setTop((int) (0.53d * height));
        views.get("monitor_key").vw.setHeight((int) (0.59d * height - 0.53d * height));
        views.get("monitor_set").vw.setLeft((int) (0.1d * width));
        views.get("monitor_set").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("monitor_set").vw.setTop((int) (0.53d * height));
        views.get("monitor_set").vw.setHeight((int) (0.59d * height - 0.53d * height));
        views.get("th_key1").vw.setLeft((int) (0.67d * width));
        views.get("th_key1").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("th_key1").vw.setTop((int) (0.63d * height));
        views.get("th_key1").vw.setHeight((int) (0.69d * height - 0.63d * height));
        // Four views share this row. th_hi ends at 0.34, exactly where th_set1 starts, so the two
        // touch with no gap.
        views.get("th_set1").vw.setLeft((int) (0.34d * width));
        views.get("th_set1").vw.setWidth((int) (0.66d * width - 0.34d * width));
        views.get("th_set1").vw.setTop((int) (0.63d * height));
        views.get("th_set1").vw.setHeight((int) (0.69d * height - 0.63d * height));
        views.get("th_hi").vw.setLeft((int) (0.19d * width));
        views.get("th_hi").vw.setWidth((int) (0.34d * width - 0.19d * width));
        views.get("th_hi").vw.setTop((int) (0.63d * height));
        views.get("th_hi").vw.setHeight((int) (0.69d * height - 0.63d * height));
        views.get("th_lo").vw.setLeft((int) (0.03d * width));
        views.get("th_lo").vw.setWidth((int) (0.17d * width - 0.03d * width));
        views.get("th_lo").vw.setTop((int) (0.63d * height));
        views.get("th_lo").vw.setHeight((int) (0.69d * height - 0.63d * height));
        views.get("set_key").vw.setLeft((int) (0.67d * width));
        views.get("set_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("set_key").vw.setTop((int) (0.72d * height));
        views.get("set_key").vw.setHeight((int) (0.78d * height - 0.72d * height));
        views.get("set_set").vw.setLeft((int) (0.1d * width));
        views.get("set_set").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("set_set").vw.setTop((int) (0.72d * height));
        views.get("set_set").vw.setHeight((int) (0.78d * height - 0.72d * height));
        // The reset row has a key only; nothing is placed on its left side.
        views.get("reset_key").vw.setLeft((int) (0.67d * width));
        views.get("reset_key").vw.setWidth((int) (0.97d * width - 0.67d * width));
        views.get("reset_key").vw.setTop((int) (0.81d * height));
        views.get("reset_key").vw.setHeight((int) (0.87d * height - 0.81d * height));
        // This sits below label1, which ends at 0.88 of the height.
        views.get("button1").vw.setLeft((int) (0.2d * width));
        views.get("button1").vw.setWidth((int) (0.8d * width - 0.2d * width));
        views.get("button1").vw.setTop((int) (0.9d * height));
        views.get("button1").vw.setHeight((int) (0.97d * height - 0.9d * height));
    }
}
