/*
 * Runs one Android screen whose buttons build fixed-format text commands and send them by SMS to a
 * phone number stored in a local SQLite database. On the first launch in the process, the
 * lifecycle code creates a shared processBA. It then waits in WaitForLayout until the root layout
 * has a width, and raises the globals, activity_create and activity_resume events, which processBA
 * dispatches to the matching static methods loaded by loadHtSubs. Each spinner's item-click
 * handler stores a code in one of the shared static strings _selection, _output_code or _day_code.
 * Each key-click handler checks those strings and the text boxes, concatenates the message,
 * vibrates, sends the SMS and then clears the strings. Menu, key and remaining lifecycle callbacks
 * are forwarded to processBA as named hooks or events.
 */
package TI644.asiamadar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state across instances of this activity, because Android can create a new
 * instance while an older one is still pausing or lingering.
 */
public class ti_setting extends Activity implements B4AActivity{
	/**
	 * Points at the instance in the foreground. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every static handler below reaches its views and strings through
	 * it, so they rely on it being non-null when they run.
	 */
	public static ti_setting mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout just before it calls
	 * afterFirstLayout, so a second queued poll returns without running create twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its argument and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate in the process, from the application context. Later
	 * instances reuse it, so registered subs and hooks outlive any single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout and built in afterFirstLayout. It stays null until then,
     * and onResume relies on that to tell a first create from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. A null list means no items, and onCreateOptionsMenu then
     * returns false so no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE, so the window has no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Builds the root BALayout and hands off to WaitForLayout. The create and resume events are
     * not raised here, because the layout has no size yet. The first call in the process also
     * builds processBA and sets the device scale from the display density; a later call finishes a
     * lingering earlier instance instead.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "TI644.asiamadar", "TI644.asiamadar.ti_setting");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// get() returns null once the old instance has been collected. The p != this test
			// keeps an instance that is being recreated from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ti_setting).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout raises activity_resume, so the process
        // does not count the activity as running during the layout wait.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, because Android refuses window
		// features once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous activity's BA so that nothing reaches it between now and
        // the point where afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared for each instance, so the new WaitForLayout does not stop early on a true value
		// left by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here, after 5 ms, only when startFromActivity returns true. When it
        // returns false, wl has been handed to that helper and is not posted from this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its layout params to the
	 * measured size and calls afterFirstLayout once. It works on mostCurrent rather than on the
	 * instance that posted it, and stops if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet. Re-posting itself
			// keeps the poll going without blocking the UI thread.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the params' values with the measured pixel height and width, so the layout
			// keeps that fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any poll still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in order: activityBA, globals, activity_create, then resume. The
	 * first check drops the call if another instance became current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "TI644.asiamadar", "TI644.asiamadar.ti_setting");
        // The shared process BA holds only a weak reference, so it does not keep this activity
        // alive after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first create of the process, then CREATE with
        // the activity objects, and after that _activity is reinitialized for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "TI644.asiamadar.ti_setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals come first, then this screen's _globals, and only then
        // activity_create, whose handler uses the spinners and the SQL object that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ti_setting) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the argument and cleared right after, so only the first create in
        // the process receives true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler led to a pause, onPause has already set mostCurrent to null, and
		// the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ti_setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with any items added during activity_create. A failure is only printed and does
        // not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items before the menu is built; onCreateOptionsMenu turns each stored item into a
	 * platform MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action bar home button is enabled by
	 * reflection. A true from the oncreateoptionsmenu hook skips the default building. Otherwise
	 * each stored item becomes a MenuItem with its icon and, on API 11 and later, the if-room flag
	 * when addToBar is set.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose eventName is "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home button id raises activity_actionbarhomeclick and consumes the click; any other item
  * goes to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown; the hook can only change its items.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start and stop callbacks to processBA as hooks and takes no other action.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The subExists check avoids raising activity_windowfocuschanged when no sub would receive it.
 */
public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises eventName_click with the item title as the sender, through raiseEventFromUI, and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that other screens pass to StartActivity to open this one, the way
     * _activity_keypress opens main_task.
     */
    public static Class<?> getObject() {
		return ti_setting.class;
	}
	/**
	 * Cached subExists results: null means not yet checked, so each lookup runs at most once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * The hook gets the key first, then activity_keypress if such a sub exists, and otherwise the
	 * platform default. On API 18 and later, Back is answered true at once and the handler runs
	 * later from a posted HandleKeyDelayed. Any other key runs the handler inline and is consumed
	 * when runDirectly returns true.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly raises activity_keypress and reads its Boolean result. A null or true result
	 * means handled. False on Back finishes the activity and still reports the key as handled,
	 * while false on any other key lets the default run. Here _activity_keypress always returns
	 * false, so Back ends in finish() after that handler has started main_task.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code carried into run() for the posted case.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);			
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown without the delay: a null or true result from activity_keyup
     * consumes the key, and anything else falls to the default.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this new intent rather than the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when create has not finished (_activity is null) or when another instance is
     * current. Otherwise it dismisses open message boxes and raises activity_pause with
     * isFinishing as the UserClosed value. Unless dontPause is set, it also marks the process as
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ti_setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ti_setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set first, so queued runnables and the handlers see this instance. When
     * activityBA exists, the resume is posted as a ResumeMessage; during the first create it is
     * still null, and afterFirstLayout raises resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it gives up if a pause or another instance has changed
     * mostCurrent since posting; otherwise it marks the process as resumed and raises
     * activity_resume on that instance's _activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ti_setting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA handles the result first; the hook then receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals synchronously, which runs _globals and recreates every view wrapper and the
	 * SQL object on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * grantResults is read with the same index as permissions, so the two arrays must have the same
 * length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission. A grant result of
    // PackageManager.PERMISSION_GRANTED reports true; any other value reports false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Finds the class named package name plus ".main" by reflection and calls its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown as a
 * RuntimeException and stops the create sequence at that point.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
}

/**
 * SMS destination, read from tbl1 in _activity_create. Every send below uses it, and it stays
 * empty until that read has run.
 */
public static java.lang.String _tell_number = "";
/**
 * Read from the row of tbl1 with id 1 and then used as the id of the row whose tell column holds
 * the number.
 */
public static java.lang.String _device_id = "";
/**
 * _selection holds the pending command or memory code. The spinners set these codes; the key
 * clicks read and then clear them.
 */
public static java.lang.String _selection = "";
/**
 * Output part of calendar and timing messages: codes like "-R1ON" come from _set_out, and codes
 * like "-R1" or "-P1" from _set_ww. Each send handler checks only its own form, so a code from the
 * other spinner is refused.
 */
public static java.lang.String _output_code = "";
/**
 * Day part of timing messages: "-1" to "-8", taken from positions 1 to 8 of _set_day.
 */
public static java.lang.String _day_code = "";
public static java.lang.String _var_4 = "";
public Common __c = null;
/**
 * Helpers shared by every send handler: each send vibrates for 250 ms and then sends the SMS to
 * _tell_number.
 */
public anywheresoftware.b4a.phone.Phone.PhoneSms _send_sms = null;
public anywheresoftware.b4a.phone.Phone.PhoneCalls _phone_calls = null;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _phone_vibrate = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public adr.stringfunctions.stringfunctions _string_functions = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _persian_date = null;
/**
 * The view wrappers are created empty in _globals; LoadLayout in _activity_create binds them to
 * the views of the same name in the ti_setting layout.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _setting_time = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_stop = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_start = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_day = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_ww = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_time = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_tg = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_out = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_tg_ti = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_data = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _rr_set = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_rr = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tk_set = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tk_rr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_tk_stop = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_tk_start = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_out_time = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _set_out_time = null;
public TI644.asiamadar.main _main = null;
public TI644.asiamadar.ad_setting _ad_setting = null;
public TI644.asiamadar.main_task _main_task = null;
public TI644.asiamadar.setting _setting = null;
public TI644.asiamadar.starter _starter = null;

/**
 * Runs once per create, after _globals. It loads the layout, fills each spinner with a header row
 * at position 0 followed by its choices, then reads the SMS number with two queries. The matching
 * _itemclick handlers map positions to codes by index, so the order of the Add calls must stay in
 * step with them; position 0 always leaves the code empty.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ti_setting",mostCurrent.activityBA);
mostCurrent._setting_time.setTextSize(14);
mostCurrent._setting_time.Add("انتخاب");
mostCurrent._setting_time.Add("ساعت تابستانه فعال");
mostCurrent._setting_time.Add("ساعت تابستانه غیر فعال");
mostCurrent._setting_time.Add("گزارش تایم های ذخیره شده");
mostCurrent._set_time.setTextSize(14);
mostCurrent._set_time.Add("انتخاب");
mostCurrent._set_time.Add("فعال کردن دستورات زمانی");
mostCurrent._set_time.Add("غیر فعال کردن دستورات زمانی");
mostCurrent._set_time.Add("حذف دستورات زمانی");
mostCurrent._set_time.Add("گزارش دستورات زمانی ذخیره شده");
// Positions 1 to 25 are memories 1 to 25, position 26 is the "........" row, and 27 and 28 are
// memories 98 and 99. _set_rr_itemclick maps the positions the same way.
mostCurrent._set_rr.setTextSize(14);
mostCurrent._set_rr.Add("حافظه");
mostCurrent._set_rr.Add("حافظه 1");
mostCurrent._set_rr.Add("حافظه 2");
mostCurrent._set_rr.Add("حافظه 3");
mostCurrent._set_rr.Add("حافظه 4");
mostCurrent._set_rr.Add("حافظه 5");
mostCurrent._set_rr.Add("حافظه 6");
mostCurrent._set_rr.Add("حافظه 7");
mostCurrent._set_rr.Add("حافظه 8");
mostCurrent._set_rr.Add("حافظه 9");
mostCurrent._set_rr.Add("حافظه 10");
mostCurrent._set_rr.Add("حافظه 11");
mostCurrent._set_rr.Add("حافظه 12");
mostCurrent._set_rr.Add("حافظه 13");
mostCurrent._set_rr.Add("حافظه 14");
mostCurrent._set_rr.Add("حافظه 15");
mostCurrent._set_rr.Add("حافظه 16");
mostCurrent._set_rr.Add("حافظه 17");
mostCurrent._set_rr.Add("حافظه 18");
mostCurrent._set_rr.Add("حافظه 19");
mostCurrent._set_rr.Add("حافظه 20");
mostCurrent._set_rr.Add("حافظه 21");
mostCurrent._set_rr.Add("حافظه 22");
mostCurrent._set_rr.Add("حافظه 23");
mostCurrent._set_rr.Add("حافظه 24");
mostCurrent._set_rr.Add("حافظه 25");
mostCurrent._set_rr.Add("........");
mostCurrent._set_rr.Add("حافظه 98");
mostCurrent._set_rr.Add("حافظه 99");
mostCurrent._set_ww.setTextSize(14);
// Positions 1 to 4 are the on-off rows for outputs 1 to 4, and 5 to 8 the pulse rows, in the same
// order _set_ww_itemclick uses.
mostCurrent._set_ww.Add("خروجی");
mostCurrent._set_ww.Add("خروجی 1 خاموش-روشن");
mostCurrent._set_ww.Add("خروجی 2 خاموش-روشن");
mostCurrent._set_ww.Add("خروجی 3 خاموش-روشن");
mostCurrent._set_ww.Add("خروجی 4 خاموش-روشن");
mostCurrent._set_ww.Add("خروجی 1 پالسی");
mostCurrent._set_ww.Add("خروجی 2 پالسی");
mostCurrent._set_ww.Add("خروجی 3 پالسی");
mostCurrent._set_ww.Add("خروجی 4 پالسی");
mostCurrent._set_day.setTextSize(14);
mostCurrent._set_day.Add("روز");
mostCurrent._set_day.Add("شنبه ها");
mostCurrent._set_day.Add("یک شنبه ها");
mostCurrent._set_day.Add("دوشنبه ها");
mostCurrent._set_day.Add("سه شنبه ها");
mostCurrent._set_day.Add("چهار شنبه ها");
mostCurrent._set_day.Add("پنج شنبه ها");
mostCurrent._set_day.Add("جمعه ها");
mostCurrent._set_day.Add("همه روزهای هفته");
mostCurrent._set_tg.setTextSize(14);
mostCurrent._set_tg.Add("انتخاب");
mostCurrent._set_tg.Add("فعال کردن تقویم ها");
mostCurrent._set_tg.Add("غیر فعال کردن تقویم ها");
mostCurrent._set_tg.Add("حذف تقویم ها");
mostCurrent._set_tg.Add("گزارش تقویم های ذخیره شده");
mostCurrent._set_out.setTextSize(14);
// Three rows per output in the order on, off, pulse, for outputs 1 to 4, giving twelve choices
// after the header.
mostCurrent._set_out.Add("خروجی");
mostCurrent._set_out.Add("خروجی 1 روشن");
mostCurrent._set_out.Add("خروجی 1 خاموش");
mostCurrent._set_out.Add("خروجی 1 پالسی");
mostCurrent._set_out.Add("خروجی 2 روشن");
mostCurrent._set_out.Add("خروجی 2 خاموش");
mostCurrent._set_out.Add("خروجی 2 پالسی");
mostCurrent._set_out.Add("خروجی 3 روشن");
mostCurrent._set_out.Add("خروجی 3 خاموش");
mostCurrent._set_out.Add("خروجی 3 پالسی");
mostCurrent._set_out.Add("خروجی 4 روشن");
mostCurrent._set_out.Add("خروجی 4 خاموش");
mostCurrent._set_out.Add("خروجی 4 پالسی");
// Memories 1 to 25 only; the calendar panel accepts no others.
mostCurrent._rr_set.setTextSize(14);
mostCurrent._rr_set.Add("حافظه");
mostCurrent._rr_set.Add("حافظه 1");
mostCurrent._rr_set.Add("حافظه 2");
mostCurrent._rr_set.Add("حافظه 3");
mostCurrent._rr_set.Add("حافظه 4");
mostCurrent._rr_set.Add("حافظه 5");
mostCurrent._rr_set.Add("حافظه 6");
mostCurrent._rr_set.Add("حافظه 7");
mostCurrent._rr_set.Add("حافظه 8");
mostCurrent._rr_set.Add("حافظه 9");
mostCurrent._rr_set.Add("حافظه 10");
mostCurrent._rr_set.Add("حافظه 11");
mostCurrent._rr_set.Add("حافظه 12");
mostCurrent._rr_set.Add("حافظه 13");
mostCurrent._rr_set.Add("حافظه 14");
mostCurrent._rr_set.Add("حافظه 15");
mostCurrent._rr_set.Add("حافظه 16");
mostCurrent._rr_set.Add("حافظه 17");
mostCurrent._rr_set.Add("حافظه 18");
mostCurrent._rr_set.Add("حافظه 19");
mostCurrent._rr_set.Add("حافظه 20");
mostCurrent._rr_set.Add("حافظه 21");
mostCurrent._rr_set.Add("حافظه 22");
mostCurrent._rr_set.Add("حافظه 23");
mostCurrent._rr_set.Add("حافظه 24");
mostCurrent._rr_set.Add("حافظه 25");
mostCurrent._tk_set.setTextSize(14);
mostCurrent._tk_set.Add("انتخاب");
mostCurrent._tk_set.Add("فعال کردن تکرار خروجی");
mostCurrent._tk_set.Add("غیر فعال کردن تکرار خروجی");
mostCurrent._tk_set.Add("ارسال پیامک برای تکرار خروجی");
mostCurrent._tk_set.Add("عدم ارسال پیامک تکرار خروجی");
mostCurrent._tk_set.Add("گزارش تکرار خروجی");
// Outputs 1 to 4 at positions 1 to 4, for the repeat-output panel.
mostCurrent._tk_rr.setTextSize(14);
mostCurrent._tk_rr.Add("خروجی");
mostCurrent._tk_rr.Add("خروجی 1");
mostCurrent._tk_rr.Add("خروجی 2");
mostCurrent._tk_rr.Add("خروجی 3");
mostCurrent._tk_rr.Add("خروجی 4");
mostCurrent._set_out_time.setTextSize(14);
mostCurrent._set_out_time.Add("خروجی");
mostCurrent._set_out_time.Add("خروجی 1 روشن");
mostCurrent._set_out_time.Add("خروجی 1 خاموش");
mostCurrent._set_out_time.Add("خروجی 1 پالسی");
mostCurrent._set_out_time.Add("خروجی 2 روشن");
mostCurrent._set_out_time.Add("خروجی 2 خاموش");
mostCurrent._set_out_time.Add("خروجی 2 پالسی");
mostCurrent._set_out_time.Add("خروجی 3 روشن");
mostCurrent._set_out_time.Add("خروجی 3 خاموش");
mostCurrent._set_out_time.Add("خروجی 3 پالسی");
mostCurrent._set_out_time.Add("خروجی 4 روشن");
mostCurrent._set_out_time.Add("خروجی 4 خاموش");
mostCurrent._set_out_time.Add("خروجی 4 پالسی");
// row 1 holds the id of the row with the controller's phone number
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM tbl1 WHERE id = 1"));
mostCurrent._cursor.setPosition(0);
mostCurrent._device_id = mostCurrent._cursor.GetString("device");
mostCurrent._cursor.Close();
// The device value from row 1 is bound as the id parameter, so if it reads "3", the number comes
// from the tell column of row 3.
mostCurrent._cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery2("SELECT * FROM tbl1 WHERE id = ?", new String[] {mostCurrent._device_id}));
mostCurrent._cursor.setPosition(0);
mostCurrent._tell_number = mostCurrent._cursor.GetString("tell");
mostCurrent._cursor.Close();
// The database is closed once both values are read; _globals opens it again on the next create.
mostCurrent._sql.Close();
return "";
}
/**
 * Back finishes this screen and opens main_task. Returning false then makes
 * HandleKeyDelayed.runDirectly call finish() as well and report the key as handled; any other key
 * reaches the platform default.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,TI644.asiamadar.main_task.getObject());
 };
return false;
}
/**
 * No work on pause. The pending command strings stay as they are until the next create, when
 * _globals empties them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs through the globals event on each create, before _activity_create. It creates fresh
 * wrappers for every view field and opens db.db in the internal folder, with True allowing the
 * file to be created. It also empties every command string, so a recreated screen starts with
 * nothing pending.
 */
public static String  _globals() throws Exception{
mostCurrent._send_sms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._tell_number = "";
mostCurrent._phone_calls = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent._phone_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._string_functions = new adr.stringfunctions.stringfunctions();
// The string helper is initialized with processBA here, before any click handler calls its _vvv7
// in the input checks.
mostCurrent._string_functions._initialize(processBA);
mostCurrent._persian_date = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._setting_time = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._device_id = "";
mostCurrent._tell_number = "";
mostCurrent._selection = "";
mostCurrent._output_code = "";
mostCurrent._day_code = "";
mostCurrent._var_4 = "";
mostCurrent._edittext_stop = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_start = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._set_day = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_ww = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_time = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_tg = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_out = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext_tg_ti = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_data = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rr_set = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_rr = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tk_set = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tk_rr = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext_tk_stop = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_tk_start = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_out_time = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._set_out_time = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Same path as the Back key: finishes this screen and starts main_task.
 */
public static String  _main_task_key_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,TI644.asiamadar.main_task.getObject());
return "";
}
/**
 * Sends a one-off timed output command. Both checks run every time, and each failure shows its own
 * toast or message box, so the user can get two complaints at once. Whatever the outcome,
 * _selection is cleared and the time box goes back to "0000", so the output has to be chosen again
 * before the next send.
 */
public static String  _out_time_click() throws Exception{
String _rr_set_ok = "";
String _time_edt_ok = "";
String _message = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_rr_set_ok = "";
_time_edt_ok = "";
// Only codes written by _set_out_time pass this check. The calendar and timing spinners also write
// _selection, so a choice made there is refused here.
if (mostCurrent._selection.equals("*R1ON*") || mostCurrent._selection.equals("*R1OF*") || mostCurrent._selection.equals("*R1PL*") || mostCurrent._selection.equals("*R2ON*") || mostCurrent._selection.equals("*R2OF*") || mostCurrent._selection.equals("*R2PL*") || mostCurrent._selection.equals("*R3ON*") || mostCurrent._selection.equals("*R3OF*") || mostCurrent._selection.equals("*R3PL*") || mostCurrent._selection.equals("*R4ON*") || mostCurrent._selection.equals("*R4OF*") || mostCurrent._selection.equals("*R4PL*")) { 
// Check flags are the string "1" or the empty string rather than booleans; the send test compares
// them with BA.NumberToString(1).
_rr_set_ok = BA.NumberToString(1);
 };
// time must be four digits, HHmm in 24-hour form
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_out_time.getText())==4L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_out_time.getText()) && Double.parseDouble(mostCurrent._edittext_out_time.getText())>=0 && Double.parseDouble(mostCurrent._edittext_out_time.getText())<=2359) { 
_time_edt_ok = BA.NumberToString(1);
 };
if ((_rr_set_ok).equals(BA.NumberToString(1)) && (_time_edt_ok).equals(BA.NumberToString(1))) { 
// _selection already ends in "*". For example, output "*R1ON*" and time "0830" give "*R1ON*0830#".
_message = mostCurrent._selection+mostCurrent._edittext_out_time.getText()+"#";
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,_message);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستور خروجی زمانی ارسال شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if ((_rr_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خروجی را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_time_edt_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ساعت صحیح بصورت 24 ساعته و چهار رقمی است"),BA.ObjectToCharSequence("ساعت را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
mostCurrent._selection = "";
mostCurrent._edittext_out_time.setText(BA.ObjectToCharSequence("0000"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calendar memory choice: position n from 1 to 25 gives "*" plus n in two digits, so 7 gives
 * "*07". It also resets the calendar time to "0000", and empties and focuses the date box for
 * typing.
 */
public static String  _rr_set_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*01";
 };
if (_position==2) { 
mostCurrent._selection = "*02";
 };
if (_position==3) { 
mostCurrent._selection = "*03";
 };
if (_position==4) { 
mostCurrent._selection = "*04";
 };
if (_position==5) { 
mostCurrent._selection = "*05";
 };
if (_position==6) { 
mostCurrent._selection = "*06";
 };
if (_position==7) { 
mostCurrent._selection = "*07";
 };
if (_position==8) { 
mostCurrent._selection = "*08";
 };
if (_position==9) { 
mostCurrent._selection = "*09";
 };
if (_position==10) { 
mostCurrent._selection = "*10";
 };
if (_position==11) { 
mostCurrent._selection = "*11";
 };
if (_position==12) { 
mostCurrent._selection = "*12";
 };
if (_position==13) { 
mostCurrent._selection = "*13";
 };
if (_position==14) { 
mostCurrent._selection = "*14";
 };
if (_position==15) { 
mostCurrent._selection = "*15";
 };
if (_position==16) { 
mostCurrent._selection = "*16";
 };
if (_position==17) { 
mostCurrent._selection = "*17";
 };
if (_position==18) { 
mostCurrent._selection = "*18";
 };
if (_position==19) { 
mostCurrent._selection = "*19";
 };
if (_position==20) { 
mostCurrent._selection = "*20";
 };
if (_position==21) { 
mostCurrent._selection = "*21";
 };
if (_position==22) { 
mostCurrent._selection = "*22";
 };
if (_position==23) { 
mostCurrent._selection = "*23";
 };
if (_position==24) { 
mostCurrent._selection = "*24";
 };
if (_position==25) { 
mostCurrent._selection = "*25";
 };
mostCurrent._edittext_tg_ti.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._edittext_data.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_data.RequestFocus();
return "";
}
/**
 * Position n from 1 to 8 gives "-n", so the last row, position 8, gives "-8". The start box is
 * emptied and focused, and the stop box reset to "0000".
 */
public static String  _set_day_itemclick(int _position,Object _value) throws Exception{
mostCurrent._day_code = "";
if (_position==1) { 
mostCurrent._day_code = "-1";
 };
if (_position==2) { 
mostCurrent._day_code = "-2";
 };
if (_position==3) { 
mostCurrent._day_code = "-3";
 };
if (_position==4) { 
mostCurrent._day_code = "-4";
 };
if (_position==5) { 
mostCurrent._day_code = "-5";
 };
if (_position==6) { 
mostCurrent._day_code = "-6";
 };
if (_position==7) { 
mostCurrent._day_code = "-7";
 };
if (_position==8) { 
mostCurrent._day_code = "-8";
 };
mostCurrent._edittext_stop.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._edittext_start.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_start.RequestFocus();
return "";
}
/**
 * Calendar output choice, three positions per output in the order on, off, pulse. Position p
 * belongs to output (p+2)/3 in integer division, so 5 gives output 2 with off, "-R2OF". Only
 * _output_code changes; no text box is touched.
 */
public static String  _set_out_itemclick(int _position,Object _value) throws Exception{
mostCurrent._output_code = "";
if (_position==1) { 
mostCurrent._output_code = "-R1ON";
 };
if (_position==2) { 
mostCurrent._output_code = "-R1OF";
 };
if (_position==3) { 
mostCurrent._output_code = "-R1PL";
 };
if (_position==4) { 
mostCurrent._output_code = "-R2ON";
 };
if (_position==5) { 
mostCurrent._output_code = "-R2OF";
 };
if (_position==6) { 
mostCurrent._output_code = "-R2PL";
 };
if (_position==7) { 
mostCurrent._output_code = "-R3ON";
 };
if (_position==8) { 
mostCurrent._output_code = "-R3OF";
 };
if (_position==9) { 
mostCurrent._output_code = "-R3PL";
 };
if (_position==10) { 
mostCurrent._output_code = "-R4ON";
 };
if (_position==11) { 
mostCurrent._output_code = "-R4OF";
 };
if (_position==12) { 
mostCurrent._output_code = "-R4PL";
 };
return "";
}
/**
 * Same position layout as _set_out, but the code goes to _selection with an asterisk on each side,
 * so position 9 gives "*R3PL*". The time box is emptied and focused.
 */
public static String  _set_out_time_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*R1ON*";
 };
if (_position==2) { 
mostCurrent._selection = "*R1OF*";
 };
if (_position==3) { 
mostCurrent._selection = "*R1PL*";
 };
if (_position==4) { 
mostCurrent._selection = "*R2ON*";
 };
if (_position==5) { 
mostCurrent._selection = "*R2OF*";
 };
if (_position==6) { 
mostCurrent._selection = "*R2PL*";
 };
if (_position==7) { 
mostCurrent._selection = "*R3ON*";
 };
if (_position==8) { 
mostCurrent._selection = "*R3OF*";
 };
if (_position==9) { 
mostCurrent._selection = "*R3PL*";
 };
if (_position==10) { 
mostCurrent._selection = "*R4ON*";
 };
if (_position==11) { 
mostCurrent._selection = "*R4OF*";
 };
if (_position==12) { 
mostCurrent._selection = "*R4PL*";
 };
mostCurrent._edittext_out_time.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_out_time.RequestFocus();
return "";
}
/**
 * Timing memory choice. Positions 1 to 25 give "*01" to "*25", and 27 and 28 give "*98" and "*99",
 * matching the rows added in _activity_create. Position 26 gives "*....", which
 * _timing_set_key_click does not accept. Both time boxes go back to "0000".
 */
public static String  _set_rr_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*01";
 };
if (_position==2) { 
mostCurrent._selection = "*02";
 };
if (_position==3) { 
mostCurrent._selection = "*03";
 };
if (_position==4) { 
mostCurrent._selection = "*04";
 };
if (_position==5) { 
mostCurrent._selection = "*05";
 };
if (_position==6) { 
mostCurrent._selection = "*06";
 };
if (_position==7) { 
mostCurrent._selection = "*07";
 };
if (_position==8) { 
mostCurrent._selection = "*08";
 };
if (_position==9) { 
mostCurrent._selection = "*09";
 };
if (_position==10) { 
mostCurrent._selection = "*10";
 };
if (_position==11) { 
mostCurrent._selection = "*11";
 };
if (_position==12) { 
mostCurrent._selection = "*12";
 };
if (_position==13) { 
mostCurrent._selection = "*13";
 };
if (_position==14) { 
mostCurrent._selection = "*14";
 };
if (_position==15) { 
mostCurrent._selection = "*15";
 };
if (_position==16) { 
mostCurrent._selection = "*16";
 };
if (_position==17) { 
mostCurrent._selection = "*17";
 };
if (_position==18) { 
mostCurrent._selection = "*18";
 };
if (_position==19) { 
mostCurrent._selection = "*19";
 };
if (_position==20) { 
mostCurrent._selection = "*20";
 };
if (_position==21) { 
mostCurrent._selection = "*21";
 };
if (_position==22) { 
mostCurrent._selection = "*22";
 };
if (_position==23) { 
mostCurrent._selection = "*23";
 };
if (_position==24) { 
mostCurrent._selection = "*24";
 };
if (_position==25) { 
mostCurrent._selection = "*25";
 };
if (_position==26) { 
mostCurrent._selection = "*....";
 };
if (_position==27) { 
mostCurrent._selection = "*98";
 };
if (_position==28) { 
mostCurrent._selection = "*99";
 };
mostCurrent._edittext_stop.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._edittext_start.setText(BA.ObjectToCharSequence("0000"));
return "";
}
/**
 * Positions 1 to 4 store complete calendar commands that already end in "#"; _tg_set_key_click
 * sends them unchanged.
 */
public static String  _set_tg_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TITG*YS#";
 };
if (_position==2) { 
mostCurrent._selection = "*TITG*NO#";
 };
if (_position==3) { 
mostCurrent._selection = "*TITG*RST#";
 };
if (_position==4) { 
mostCurrent._selection = "*TITG*ST#";
 };
return "";
}
/**
 * Positions 1 to 3 store "*TIME" commands and position 4 stores "*TIWO*ST#". _time_set_key_click
 * accepts exactly these four strings.
 */
public static String  _set_time_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TIME*YS#";
 };
if (_position==2) { 
mostCurrent._selection = "*TIME*NO#";
 };
if (_position==3) { 
mostCurrent._selection = "*TIME*RST#";
 };
if (_position==4) { 
mostCurrent._selection = "*TIWO*ST#";
 };
return "";
}
/**
 * Sends the phone's current local date and time. Each part is read from DateTime.getNow(), turned
 * into a string and, where it is a single digit, padded with a leading zero. For month 3, day 7,
 * hour 9 and minute 5, the parts become "03", "07", "09" and "05". Each part makes its own
 * getNow() call.
 */
public static String  _set_time_key_click() throws Exception{
String _year = "";
String _month = "";
String _day = "";
String _weekday = "";
String _hour = "";
String _minute = "";
String _time = "";
BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow()));
DateTime.Time(DateTime.getNow());
// Subtracting 2000 gives two digits for years 2010 to 2099; the year part gets no padding.
_year = BA.NumberToString(Double.parseDouble(BA.NumberToString(DateTime.GetYear(DateTime.getNow())))-2000);
_month = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
// Month and day are never 0, so testing 1 to 9 covers every one-digit value.
if (Double.parseDouble(_month)>=1 && Double.parseDouble(_month)<=9) { 
_month = "0"+_month;
 };
_day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
if (Double.parseDouble(_day)>=1 && Double.parseDouble(_day)<=9) { 
_day = "0"+_day;
 };
// The weekday is sent unpadded as the single digit GetDayOfWeek returns, 1 for Sunday through 7
// for Saturday.
_weekday = BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow()));
_hour = BA.NumberToString(DateTime.GetHour(DateTime.getNow()));
// The hour range starts at 0, so midnight becomes "00".
if (Double.parseDouble(_hour)>=0 && Double.parseDouble(_hour)<=9) { 
_hour = "0"+_hour;
 };
_minute = BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
if (Double.parseDouble(_minute)>=0 && Double.parseDouble(_minute)<=9) { 
_minute = "0"+_minute;
 };
// clock command: *TIME*yyMMdd-weekday-HHmm#
_time = "*TIME*"+_year+_month+_day+"-"+_weekday+"-"+_hour+_minute+"#";
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,_time);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ساعت و تاریخ کنترل پیامکی تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Timing output choice: positions 1 to 4 give "-R1" to "-R4", and 5 to 8 give "-P1" to "-P4",
 * following the on-off rows and then the pulse rows of _set_ww. Both time boxes are reset to
 * "0000".
 */
public static String  _set_ww_itemclick(int _position,Object _value) throws Exception{
mostCurrent._output_code = "";
if (_position==1) { 
mostCurrent._output_code = "-R1";
 };
if (_position==2) { 
mostCurrent._output_code = "-R2";
 };
if (_position==3) { 
mostCurrent._output_code = "-R3";
 };
if (_position==4) { 
mostCurrent._output_code = "-R4";
 };
if (_position==5) { 
mostCurrent._output_code = "-P1";
 };
if (_position==6) { 
mostCurrent._output_code = "-P2";
 };
if (_position==7) { 
mostCurrent._output_code = "-P3";
 };
if (_position==8) { 
mostCurrent._output_code = "-P4";
 };
mostCurrent._edittext_stop.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._edittext_start.setText(BA.ObjectToCharSequence("0000"));
return "";
}
public static String  _setting_key_click() throws Exception{
// _selection is shared by every spinner on this screen. Only the three codes set by _setting_time
// pass this check. A code left over from another spinner, or the empty string from a header row,
// falls through to the "choose an item" toast. In both branches _selection is cleared afterwards,
// so the user has to pick again before every send.
if ((mostCurrent._selection).equals("*TISM*YS#") || (mostCurrent._selection).equals("*TISM*NO#") || (mostCurrent._selection).equals("*TIME*ST#")) { 
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
if ((mostCurrent._selection).equals("*TISM*YS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ساعت تابستانه فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TISM*NO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ساعت تابستانه غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TIME*ST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تایم ذخیره شده "),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._selection = "";
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک مورد را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
 };
return "";
}
/**
 * Position 3 stores "*TIME*ST#", which starts like the timing commands but is accepted only by
 * _setting_key_click, which compares the full string.
 */
public static String  _setting_time_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TISM*YS#";
 };
if (_position==2) { 
mostCurrent._selection = "*TISM*NO#";
 };
if (_position==3) { 
mostCurrent._selection = "*TIME*ST#";
 };
return "";
}
/**
 * Same accept, send, toast and clear steps as _setting_key_click, for the four codes _set_tg
 * stores. Each accepted code gets its own toast after the SMS.
 */
public static String  _tg_set_key_click() throws Exception{
if ((mostCurrent._selection).equals("*TITG*YS#") || (mostCurrent._selection).equals("*TITG*NO#") || (mostCurrent._selection).equals("*TITG*RST#") || (mostCurrent._selection).equals("*TITG*ST#")) { 
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
if ((mostCurrent._selection).equals("*TITG*YS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تقویم فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TITG*NO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تقویم غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TITG*RST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تقویم ها حذف شد "),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TITG*ST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تقویم های ذخیره شده "),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._selection = "";
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک مورد را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
 };
return "";
}
/**
 * Builds a one-date calendar command. Four checks must all pass: a memory from _rr_set, an on, off
 * or pulse code from _set_out, a date and a time. The memory list stops at "*25", so "*98" or
 * "*99" left by _set_rr is refused. Each failure reports on its own, and afterwards every code is
 * cleared and the boxes go back to "220000" and "0000".
 */
public static String  _tging_set_key_click() throws Exception{
String _tg_ok = "";
String _rr_set_ok = "";
String _data_set_ok = "";
String _time_stop_ok = "";
String _message = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_tg_ok = "";
_rr_set_ok = "";
_data_set_ok = "";
_time_stop_ok = "";
if ((mostCurrent._selection).equals("*01") || (mostCurrent._selection).equals("*02") || (mostCurrent._selection).equals("*03") || (mostCurrent._selection).equals("*04") || (mostCurrent._selection).equals("*05") || (mostCurrent._selection).equals("*06") || (mostCurrent._selection).equals("*07") || (mostCurrent._selection).equals("*08") || (mostCurrent._selection).equals("*09") || (mostCurrent._selection).equals("*10") || (mostCurrent._selection).equals("*11") || (mostCurrent._selection).equals("*12") || (mostCurrent._selection).equals("*13") || (mostCurrent._selection).equals("*14") || (mostCurrent._selection).equals("*15") || (mostCurrent._selection).equals("*16") || (mostCurrent._selection).equals("*17") || (mostCurrent._selection).equals("*18") || (mostCurrent._selection).equals("*19") || (mostCurrent._selection).equals("*20") || (mostCurrent._selection).equals("*21") || (mostCurrent._selection).equals("*22") || 
mostCurrent._selection.equals("*23") || mostCurrent._selection.equals("*24") || mostCurrent._selection.equals("*25")) { 
_rr_set_ok = BA.NumberToString(1);
 };
if ((mostCurrent._output_code).equals("-R1ON") || (mostCurrent._output_code).equals("-R1OF") || (mostCurrent._output_code).equals("-R1PL") || (mostCurrent._output_code).equals("-R2ON") || (mostCurrent._output_code).equals("-R2OF") || (mostCurrent._output_code).equals("-R2PL") || (mostCurrent._output_code).equals("-R3ON") || (mostCurrent._output_code).equals("-R3OF") || (mostCurrent._output_code).equals("-R3PL") || (mostCurrent._output_code).equals("-R4ON") || (mostCurrent._output_code).equals("-R4OF") || (mostCurrent._output_code).equals("-R4PL")) { 
_tg_ok = BA.NumberToString(1);
 };
// date must be six digits, yyMMdd
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_data.getText())==6L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_data.getText()) && Double.parseDouble(mostCurrent._edittext_data.getText())>=220000 && Double.parseDouble(mostCurrent._edittext_data.getText())<=300000) { 
_data_set_ok = BA.NumberToString(1);
 };
// The calendar time follows the same HHmm rule as the other panels: "0930" passes, and any value
// above 2359 is refused.
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_tg_ti.getText())==4L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_tg_ti.getText()) && Double.parseDouble(mostCurrent._edittext_tg_ti.getText())>=0 && Double.parseDouble(mostCurrent._edittext_tg_ti.getText())<=2359) { 
_time_stop_ok = BA.NumberToString(1);
 };
if ((_rr_set_ok).equals(BA.NumberToString(1)) && (_tg_ok).equals(BA.NumberToString(1)) && (_data_set_ok).equals(BA.NumberToString(1)) && (_time_stop_ok).equals(BA.NumberToString(1))) { 
// The output code follows the time. For example, memory "*05", a yyMMdd date, time "0930" and
// output "-R2PL" give "*TITG*05-yyMMdd-0930-R2PL#".
_message = "*TITG"+mostCurrent._selection+"-"+mostCurrent._edittext_data.getText()+"-"+mostCurrent._edittext_tg_ti.getText()+mostCurrent._output_code+"#";
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,_message);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تقویم تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if ((_rr_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیف حافظه را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_tg_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملکرد خروجی را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_data_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تاریخ صحیح بصورت میلادی و شش رقمی است . سال میلادی در 2 رقم . ماه میلادی در 2 رقم و روز را بصورت 2 رقمی وارد نمایید . "),BA.ObjectToCharSequence("تاریخ را صحیح وارد کنید"),mostCurrent.activityBA);
 };
if ((_time_stop_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ساعت صحیح بصورت 24 ساعته و چهار رقمی است"),BA.ObjectToCharSequence("ساعت را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
mostCurrent._selection = "";
mostCurrent._output_code = "";
// The reset value "220000" is the lower bound of the date check, so the box is never left empty.
mostCurrent._edittext_data.setText(BA.ObjectToCharSequence("220000"));
mostCurrent._edittext_tg_ti.setText(BA.ObjectToCharSequence("0000"));
return "";
}
/**
 * Sends one of the four codes _set_time stores, unchanged, with a matching toast; otherwise it
 * asks for a choice. _selection is cleared in both branches.
 */
public static String  _time_set_key_click() throws Exception{
if ((mostCurrent._selection).equals("*TIME*YS#") || (mostCurrent._selection).equals("*TIME*NO#") || (mostCurrent._selection).equals("*TIME*RST#") || (mostCurrent._selection).equals("*TIWO*ST#")) { 
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
if ((mostCurrent._selection).equals("*TIME*YS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستورات زمانی فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TIME*NO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستورات زمانی غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TIME*RST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستورات زمانی حذف شد "),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TIWO*ST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش دستورات زمانی ذخیره شده "),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._selection = "";
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک مورد را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
 };
return "";
}
/**
 * Builds a weekly timing command from five checks. They need a memory "*01" to "*25", "*98" or
 * "*99" from _set_rr, an "-R" or "-P" code from _set_ww, a day code from _set_day, and start and
 * stop times in HHmm form. All five must pass, and each failure reports on its own. Whatever the
 * outcome, the three codes are cleared and both times reset to "0000".
 */
public static String  _timing_set_key_click() throws Exception{
String _rr_set_ok = "";
String _time_start_ok = "";
String _time_stop_ok = "";
String _out_set_ok = "";
String _day_set_ok = "";
String _message = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_rr_set_ok = "";
_time_start_ok = "";
_time_stop_ok = "";
_out_set_ok = "";
_day_set_ok = "";
if ((mostCurrent._selection).equals("*01") || (mostCurrent._selection).equals("*02") || (mostCurrent._selection).equals("*03") || (mostCurrent._selection).equals("*04") || (mostCurrent._selection).equals("*05") || (mostCurrent._selection).equals("*06") || (mostCurrent._selection).equals("*07") || (mostCurrent._selection).equals("*08") || (mostCurrent._selection).equals("*09") || (mostCurrent._selection).equals("*10") || (mostCurrent._selection).equals("*11") || (mostCurrent._selection).equals("*12") || (mostCurrent._selection).equals("*13") || (mostCurrent._selection).equals("*14") || (mostCurrent._selection).equals("*15") || (mostCurrent._selection).equals("*16") || (mostCurrent._selection).equals("*17") || (mostCurrent._selection).equals("*18") || (mostCurrent._selection).equals("*19") || (mostCurrent._selection).equals("*20") || (mostCurrent._selection).equals("*21") || (mostCurrent._selection).equals("*22") || 
mostCurrent._selection.equals("*23") || mostCurrent._selection.equals("*24") || mostCurrent._selection.equals("*25") || mostCurrent._selection.equals("*98") || mostCurrent._selection.equals("*99")) { 
_rr_set_ok = BA.NumberToString(1);
 };
if ((mostCurrent._output_code).equals("-R1") || (mostCurrent._output_code).equals("-R2") || (mostCurrent._output_code).equals("-R3") || (mostCurrent._output_code).equals("-R4") || (mostCurrent._output_code).equals("-P1") || (mostCurrent._output_code).equals("-P2") || (mostCurrent._output_code).equals("-P3") || (mostCurrent._output_code).equals("-P4")) { 
_out_set_ok = BA.NumberToString(1);
 };
if ((mostCurrent._day_code).equals("-1") || (mostCurrent._day_code).equals("-2") || (mostCurrent._day_code).equals("-3") || (mostCurrent._day_code).equals("-4") || (mostCurrent._day_code).equals("-5") || (mostCurrent._day_code).equals("-6") || (mostCurrent._day_code).equals("-7") || (mostCurrent._day_code).equals("-8")) { 
_day_set_ok = BA.NumberToString(1);
 };
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_start.getText())==4L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_start.getText()) && Double.parseDouble(mostCurrent._edittext_start.getText())>=0 && Double.parseDouble(mostCurrent._edittext_start.getText())<=2359) { 
_time_start_ok = BA.NumberToString(1);
 };
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_stop.getText())==4L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_stop.getText()) && Double.parseDouble(mostCurrent._edittext_stop.getText())>=0 && Double.parseDouble(mostCurrent._edittext_stop.getText())<=2359) { 
_time_stop_ok = BA.NumberToString(1);
 };
if ((_rr_set_ok).equals(BA.NumberToString(1)) && (_out_set_ok).equals(BA.NumberToString(1)) && (_day_set_ok).equals(BA.NumberToString(1)) && (_time_start_ok).equals(BA.NumberToString(1)) && (_time_stop_ok).equals(BA.NumberToString(1))) { 
// The output and day codes bring their own leading dashes. For example, memory "*03", output
// "-P2", day "-8", start "0700" and stop "0730" give "*TIWO*03-P2-8-0700-0730#".
_message = "*TIWO"+mostCurrent._selection+mostCurrent._output_code+mostCurrent._day_code+"-"+mostCurrent._edittext_start.getText()+"-"+mostCurrent._edittext_stop.getText()+"#";
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,_message);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستور زمانی تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if ((_rr_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیف حافظه را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_out_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملکرد خروجی را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_day_set_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روز هفته را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_time_start_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ساعت صحیح بصورت 24 ساعته و چهار رقمی است"),BA.ObjectToCharSequence("ساعت شروع را صحیح وارد کنید"),mostCurrent.activityBA);
 };
if ((_time_stop_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ساعت صحیح بصورت 24 ساعته و چهار رقمی است"),BA.ObjectToCharSequence("ساعت پایان را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
mostCurrent._selection = "";
mostCurrent._output_code = "";
mostCurrent._day_code = "";
mostCurrent._edittext_stop.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._edittext_start.setText(BA.ObjectToCharSequence("0000"));
return "";
}
/**
 * Sends one of the five codes _tk_set stores, unchanged, with a matching toast; otherwise it asks
 * for a choice and clears _selection.
 */
public static String  _tk_key_click() throws Exception{
if ((mostCurrent._selection).equals("*TKYS#") || (mostCurrent._selection).equals("*TKNO#") || (mostCurrent._selection).equals("*TKMM#") || (mostCurrent._selection).equals("*TKNM#") || (mostCurrent._selection).equals("*TKST#")) { 
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
if ((mostCurrent._selection).equals("*TKYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تکرار خروجی فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TKNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تکرار خروجی غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TKMM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال پیامک برای تکرار خروجی تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TKNM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدم ارسال پیامک برای تکرار خروجی تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._selection).equals("*TKST#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تنظیمات تکرار خروجی ذخیره شده "),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._selection = "";
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک مورد را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
 };
return "";
}
/**
 * Repeat-output choice: position n from 1 to 4 gives "*TKR" plus n plus "*", so 2 gives "*TKR2*".
 * The off box gets "001", and the on box is emptied and focused.
 */
public static String  _tk_rr_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TKR1*";
 };
if (_position==2) { 
mostCurrent._selection = "*TKR2*";
 };
if (_position==3) { 
mostCurrent._selection = "*TKR3*";
 };
if (_position==4) { 
mostCurrent._selection = "*TKR4*";
 };
mostCurrent._edittext_tk_stop.setText(BA.ObjectToCharSequence("001"));
mostCurrent._edittext_tk_start.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_tk_start.RequestFocus();
return "";
}
/**
 * Positions 1 to 5 store complete repeat commands that already end in "#"; _tk_key_click sends
 * them unchanged.
 */
public static String  _tk_set_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TKYS#";
 };
if (_position==2) { 
mostCurrent._selection = "*TKNO#";
 };
if (_position==3) { 
mostCurrent._selection = "*TKMM#";
 };
if (_position==4) { 
mostCurrent._selection = "*TKNM#";
 };
if (_position==5) { 
mostCurrent._selection = "*TKST#";
 };
return "";
}
/**
 * Needs an output from _tk_rr and two durations. A code left by _tk_set ends in "#" and is refused
 * here, because only the four "*TKR" codes pass. Both duration boxes go back to "001" afterwards.
 */
public static String  _tk_set_key_click() throws Exception{
String _out_ok = "";
String _time_on_out = "";
String _time_off_out = "";
String _message = "";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_out_ok = "";
_time_on_out = "";
_time_off_out = "";
if ((mostCurrent._selection).equals("*TKR1*") || (mostCurrent._selection).equals("*TKR2*") || (mostCurrent._selection).equals("*TKR3*") || (mostCurrent._selection).equals("*TKR4*")) { 
_out_ok = BA.NumberToString(1);
 };
// on/off durations are three-digit minute counts from 001 to 999
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_tk_start.getText())==3L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_tk_start.getText()) && Double.parseDouble(mostCurrent._edittext_tk_start.getText())>=1 && Double.parseDouble(mostCurrent._edittext_tk_start.getText())<=999) { 
_time_on_out = BA.NumberToString(1);
 };
// "030" passes: its _vvv7 value is 3, it is numeric, and 30 lies between 1 and 999. "000" fails
// the lower bound.
if (mostCurrent._string_functions._vvv7(mostCurrent._edittext_tk_stop.getText())==3L && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_tk_stop.getText()) && Double.parseDouble(mostCurrent._edittext_tk_stop.getText())>=1 && Double.parseDouble(mostCurrent._edittext_tk_stop.getText())<=999) { 
_time_off_out = BA.NumberToString(1);
 };
if ((_out_ok).equals(BA.NumberToString(1)) && (_time_on_out).equals(BA.NumberToString(1)) && (_time_off_out).equals(BA.NumberToString(1))) { 
// _selection already carries both asterisks. For example, "*TKR2*" with on "015" and off "030"
// gives "*TKR2*015-030#".
_message = mostCurrent._selection+mostCurrent._edittext_tk_start.getText()+"-"+mostCurrent._edittext_tk_stop.getText()+"#";
mostCurrent._phone_vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,_message);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تکرار خروجی تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if ((_out_ok).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خروجی را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
if ((_time_on_out).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مدت زمان روشن بودن خروجی بصورت دقیقه از 1 دقیقه تا 999 دقیقه بوده و باید بصورت سه رقمی وارد نمایید ."),BA.ObjectToCharSequence("زمان روشن بودن را صحیح وارد کنید"),mostCurrent.activityBA);
 };
if ((_time_off_out).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مدت زمان خاموش بودن خروجی بصورت دقیقه از 1 دقیقه تا 999 دقیقه بوده و باید بصورت سه رقمی وارد نمایید ."),BA.ObjectToCharSequence("زمان خاموش بودن را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
// _output_code is cleared here too, although this panel never sets it.
mostCurrent._selection = "";
mostCurrent._output_code = "";
mostCurrent._edittext_tk_stop.setText(BA.ObjectToCharSequence("001"));
mostCurrent._edittext_tk_start.setText(BA.ObjectToCharSequence("001"));
return "";
}
}
