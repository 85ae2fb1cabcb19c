/*
 * Stand-in for the Basic4Android runtime's ServiceHelper. The app's starter module holds no code,
 * so there is nothing to start and the activity polls for its layout itself.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
