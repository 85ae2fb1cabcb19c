/*
 * Shows the hub screen. Its lifecycle mirrors main's, with its own processBA and mostCurrent, but
 * afterFirstLayout goes through main.initializeProcessGlobals and raises only activity_create,
 * since this class has no _globals sub. Clicks on the ad_setting_key and ti_setting_key views
 * reach the two click subs, which start the matching screen through processBA.
 */
package TI644.asiamadar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The hub: one button opens ad_setting, the other ti_setting.
 */
public class main_task extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume; the static subs load the layout through it.
	 */
	public static main_task mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public ad_setting _ad_setting = null;
    public ti_setting _ti_setting = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// This is separate from main's processBA and is built once per process by the first
		// main_task instance.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "TI644.asiamadar", "TI644.asiamadar.main_task");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
 		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // Polls every 5 ms until the layout has a width, as main does.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the newest instance goes on; an older one whose poll fired late does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "TI644.asiamadar", "TI644.asiamadar.main_task");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Going through main's shared flag means no module's process globals run twice, whichever
        // screen is built first.
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (main_task) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
	}
    public static Class<?> getObject() {
		return main_task.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the main_task layout, whose ad_setting_key and ti_setting_key views LS_main_task
// positions.
mostCurrent._activity.LoadLayout("main_task",mostCurrent.activityBA);
return "";
}
public static String  _ad_setting_key_click() throws Exception{
// A click on ad_setting_key lands here by the view-name_click naming; the started screen reads the
// stored number, as MainTest checks.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ad_setting.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _ti_setting_key_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ti_setting.getObject());
return "";
}
}
