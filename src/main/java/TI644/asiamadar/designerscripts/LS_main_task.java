/*
 * Computes every left, width, top and height as a fraction of the width and height passed in, so
 * both views keep their relative spots on any screen; views.get must find both names, or reading
 * vw fails.
 */
package TI644.asiamadar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Places main_task's two buttons, one above the other, by fractions of the parent size.
 */
public class LS_main_task {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        views.get("ad_setting_key").vw.setLeft((int) (0.2d * width));
        // The width is the gap between the 0.8 and 0.2 edges: for width 1000, left is 200 and
        // width is 600.
        views.get("ad_setting_key").vw.setWidth((int) (0.8d * width - 0.2d * width));
        views.get("ad_setting_key").vw.setTop((int) (0.3d * height));
        views.get("ad_setting_key").vw.setHeight((int) (0.4d * height - 0.3d * height));
        views.get("ti_setting_key").vw.setLeft((int) (0.2d * width));
        views.get("ti_setting_key").vw.setWidth((int) (0.8d * width - 0.2d * width));
        views.get("ti_setting_key").vw.setTop((int) (0.5d * height));
        views.get("ti_setting_key").vw.setHeight((int) (0.6d * height - 0.5d * height));
    }
}
