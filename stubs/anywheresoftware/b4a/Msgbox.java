/*
 * Stand-in for the Basic4Android runtime's Msgbox: keeps the message box that is showing, so a
 * paused activity can close it.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
	public static boolean isDismissing;
	static AlertDialog visible;

	public static void show(AlertDialog dialog) {
		visible = dialog;
		dialog.show();
	}

	public static void dismiss(boolean closing) {
		if (visible != null) {
			visible.dismiss();
			visible = null;
		}
	}
}
