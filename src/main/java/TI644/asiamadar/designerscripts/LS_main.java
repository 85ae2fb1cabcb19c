package TI644.asiamadar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Places the main layout's views by fractions of the parent size. Each name must be a key in
 * views, or get returns null and the .vw access throws.
 */
public class LS_main {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        // This is a full-width strip across the top 3.5% of the height; with height 1920 that is
        // 67 px.
        views.get("label1").vw.setLeft((int) (0.0d * width));
        views.get("label1").vw.setWidth((int) (1.0d * width - 0.0d * width));
        views.get("label1").vw.setTop((int) (0.0d * height));
        views.get("label1").vw.setHeight((int) (0.035d * height - 0.0d * height));
        views.get("label2").vw.setLeft((int) (0.65d * width));
        views.get("label2").vw.setWidth((int) (0.95d * width - 0.65d * width));
        views.get("label2").vw.setTop((int) (0.95d * height));
        views.get("label2").vw.setHeight((int) (0.99d * height - 0.95d * height));
        views.get("label3").vw.setLeft((int) (0.1d * width));
        views.get("label3").vw.setWidth((int) (0.9d * width - 0.1d * width));
        views.get("label3").vw.setTop((int) (0.57d * height));
        views.get("label3").vw.setHeight((int) (0.625d * height - 0.57d * height));
        views.get("label4").vw.setLeft((int) (0.1d * width));
        views.get("label4").vw.setWidth((int) (0.9d * width - 0.1d * width));
        views.get("label4").vw.setTop((int) (0.86d * height));
        views.get("label4").vw.setHeight((int) (0.93d * height - 0.86d * height));
        views.get("edittext1").vw.setLeft((int) (0.1d * width));
        views.get("edittext1").vw.setWidth((int) (0.55d * width - 0.1d * width));
        views.get("edittext1").vw.setTop((int) (0.64d * height));
        views.get("edittext1").vw.setHeight((int) (0.7d * height - 0.64d * height));
        // This starts 0.01 of the height lower than edittext1, so the two are offset rather than
        // top-aligned.
        views.get("button1").vw.setLeft((int) (0.6d * width));
        views.get("button1").vw.setWidth((int) (0.9d * width - 0.6d * width));
        views.get("button1").vw.setTop((int) (0.65d * height));
        views.get("button1").vw.setHeight((int) (0.71d * height - 0.65d * height));
    }
}
