/*
 * Shows a settings screen whose spinners and text fields build short commands that start with "*"
 * and end in "#", and sends the chosen one by SMS to a phone number read from the internal SQLite
 * file db.db. The lifecycle methods wait until the layout has a size, then build the activity BA,
 * raise the globals and activity_create events, and resume the screen. Each spinner itemclick
 * handler only stores a command in the shared _selection or _second_message field. The matching
 * key click handler checks that value against its own list, shows a toast, vibrates for 250 ms,
 * sends the command and clears the field. All handlers are static and reach the state through
 * mostCurrent, so they act on whichever instance was last made current.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Plain Activity that also implements B4AActivity. The event names it raises through processBA,
 * such as activity_create and report_itemclick, match the static underscore-prefixed methods
 * further down.
 */
public class ad_setting extends Activity implements B4AActivity{
	/**
	 * Instance most recently created or resumed. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every static handler below dereferences it, so handlers assume
	 * it is set.
	 */
	public static ad_setting mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it, so every new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firstTime argument and then cleared, so only that first creation sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates and later instances reuse. It raises events,
	 * runs hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
     * null when no item is ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the process marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Destination for every SMS sent from this screen. _activity_create fills it from the tell
     * column.
     */
    public static String _tell_number = "";
    public anywheresoftware.b4a.phone.Phone.PhoneSms _send_sms = null;
    public static String _flooter_stat = "";
    public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
    /**
     * Command picked in the last spinner. Each key handler reads it and empties it. _th_key1_click
     * also uses it to hold the "*TMST*" or "*HUST*" mode prefix.
     */
    public static String _selection = "";
    /**
     * Second part of a two-step command: either the level code picked in _jamer_set19 or the whole
     * threshold string built in _th_key1_click.
     */
    public static String _second_message = "";
    /**
     * Value of the device column in row 1 of tbl1, used as the id of the row that holds the phone
     * number.
     */
    public static String _device_id = "";
    public static String _device_name = "";
    public static String _r1_name = "";
    public static String _r2_name = "";
    public anywheresoftware.b4a.objects.IME _ime = null;
    /**
     * Helper whose _vvv7 result the input checks compare with 3.
     */
    public adr.stringfunctions.stringfunctions _stringfunctions = null;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
    /**
     * Opened on db.db in _globals and closed at the end of _activity_create, so the database is
     * only read while the screen is being created.
     */
    public anywheresoftware.b4a.sql.SQL _sql = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _report = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _miss_call = null;
    /**
     * Level list. It is filled with ten items only when item 5 of _jamer_set1 is picked, and
     * hidden on every other pick there.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _jamer_set19 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _jamer_set1 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _set_set = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _th_set = null;
    /**
     * Text field read by _monitor_key_click. Its text is put directly into the sent command.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _monitor_set = null;
    /**
     * Lower bound field for _th_key1_click. _th_set1_itemclick seeds it with "001".
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _th_lo = null;
    /**
     * Upper bound field for _th_key1_click. _th_set1_itemclick seeds it with "002".
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _th_hi = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _th_set1 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _inf18 = null;
    public main _main = null;
    public main_task _main_task = null;
    public setting _setting = null;
    public starter _starter = null;
    public ti_setting _ti_setting = null;
	/**
	 * Looks up the main class of this package by name and calls its static
	 * initializeProcessGlobals through reflection. Any exception, such as a missing class or
	 * method, is rethrown wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
	}
     
	/**
	 * Sets this instance as current and makes sure processBA exists. It replaces the window
	 * content with an empty BALayout and starts the wait for the first layout. Views and events
	 * only come later, from afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA. Later instances reuse it and
		// instead finish a surviving earlier instance.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "TI644.asiamadar", "TI644.asiamadar.ad_setting");
            
            
            processBA.loadHtSubs(this.getClass());
            // Records the screen density once per process for BALayout scaling.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the instance that is being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ad_setting).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout, or a later ResumeMessage,
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
         
 		// Window features must be requested before setContentView adds content, so this call comes
 		// first.
 		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the link to the old activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout also runs afterFirstLayout for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is only posted here when startFromActivity returns true. The first check then
        // runs after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current layout has a width. It then copies the measured size into
	 * the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A layout that has already been handled, or a screen that has since paused, stops the
			// polling.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            // A width of 0 means no layout pass has happened yet, so the check is posted again and
            // retried in 5 ms.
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
	/**
	 * Builds the activity BA, raises globals and then activity_create, clears isFirst and raises
	 * activity_resume. It does nothing for an instance that is no longer mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "TI644.asiamadar", "TI644.asiamadar.ad_setting");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, it raises SHELL on the first creation and CREATE with the BA
        // objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "TI644.asiamadar.ad_setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals come first, then this screen's _globals, which creates
        // the SQL, SMS and view wrappers that _activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ad_setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code that can change mostCurrent. If it did, this instance
		// skips the resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ad_setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later, asks for the options menu to be rebuilt through reflection, so
        // items added during activity_create can appear. Errors are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	/**
	 * Creates the list on first use. Items keep their insertion order, which is the order they are
	 * added to the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems unless a hook takes over. Returning false when there
	 * are no items means no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists. Reflection is used, and any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building.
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
                    // On Honeycomb and later, items marked addToBar are shown in the action bar
                    // when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul, so an eventName of "Mnu" raises
            // "mnu_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	/**
	 * The home button raises activity_actionbarhomeclick and is reported as handled. Other items
	 * are handled by the click listeners set in onCreateOptionsMenu.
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
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu stays visible.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click", with the item title as the sender. It always reports the
	 * click as consumed.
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
     * Returns this class, the kind of value StartActivity takes, as _button1_click passes
     * main_task's getObject result.
     */
    public static Class<?> getObject() {
		return ad_setting.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event. Null means they have not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * A hook returning true takes the key. Otherwise activity_keypress is raised when it exists,
     * and unhandled keys go to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled on a later message-loop turn and always
			// reported as consumed. Other keys are handled at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// When the sub leaves the key unhandled, the default handling below runs.
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress; an unhandled back key closes the activity.
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code used when the object is posted instead of run directly.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result for any
		 * key other than back returns false, so the caller falls through to the default handling.
		 * _activity_keypress always returns false, so back also ends in finish() after main_task
		 * is started.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same hook and sub pattern as onKeyDown, without special handling for the back key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup means the key is
			// handled.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls return it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance, marks the process as paused unless dontPause
     * is set, and remembers an unfinished instance so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so nothing was created and nothing
        // needs pausing.
        if (_activity == null)
            return;
        // An instance that is no longer current raises no pause events.
        if (this != mostCurrent)
			return;
		// Message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ad_setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ad_setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays marked as running and mostCurrent is kept, so the
        // static handlers still reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference stops the next onCreate from finishing this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. For a real resume it posts the activity_resume event rather
     * than raising it here, so it runs after onResume returns.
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
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (ad_setting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA handles the result first. The hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event handled by _globals. afterFirstLayout calls it before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission, with true for a granted one. It assumes grantResults is
        // at least as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            // Example: a granted permission gives {name, true}, and any other result code gives
            // {name, false}.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each result is raised through raiseEventFromDifferentThread, one event per
            // permission.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Loads the layout, reads the phone number with two queries, closes the database and fills the
 * spinners. The first query reads row 1's device column, and that value becomes the id of the row
 * whose tell column becomes _tell_number. Both reads assume a row comes back, because
 * setPosition(0) is called without checking the row count.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
// Must run before the spinner wrappers are used below, since _globals only created them empty.
mostCurrent._activity.LoadLayout("ad_setting",mostCurrent.activityBA);
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM tbl1 WHERE id = 1"));
// Moves to the first result row before any column is read.
mostCurrent._cursor.setPosition(0);
mostCurrent._device_id = mostCurrent._cursor.GetString("device");
mostCurrent._cursor.Close();
// The device value is joined into the query text as the row id.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM tbl1 WHERE id = "+mostCurrent._device_id));
mostCurrent._cursor.setPosition(0);
mostCurrent._tell_number = mostCurrent._cursor.GetString("tell");
mostCurrent._cursor.Close();
// Closed once both reads are done. No other method here queries the database.
mostCurrent._sql.Close();
mostCurrent._report.setTextSize(14);
// Index 0 of every spinner is a placeholder. The itemclick handlers only map positions from 1, so
// picking it leaves _selection empty, and the matching key rejects it. The order of these Add
// calls must match the position-to-command mapping in the handlers.
mostCurrent._report.Add("انتخاب");
mostCurrent._report.Add("گزارش تنظیمات");
mostCurrent._report.Add("عدم گزارش تنظیمات");
mostCurrent._report.Add("گزارش خروجی ها");
mostCurrent._report.Add("عدم گزارش خروجی ها");
// Positions 1 to 7 map to "*MIS1#" to "*MIS7#" in _miss_call_itemclick.
mostCurrent._miss_call.setTextSize(14);
mostCurrent._miss_call.Add("انتخاب");
mostCurrent._miss_call.Add("رد تماس");
mostCurrent._miss_call.Add("دریافت تماس DTMF");
mostCurrent._miss_call.Add("گرفتن گزارش وضعیت");
mostCurrent._miss_call.Add("کنترل خروجی 4");
mostCurrent._miss_call.Add("کنترل الاکلنگی خروجی های 3 و 4");
mostCurrent._miss_call.Add("کنترل 1-0-1 خروجی های 3 و 4");
mostCurrent._miss_call.Add("گرفتن گزارش تنظیمات");
// Positions 1 to 4 map to single commands. Position 5 fills and shows the level list instead.
mostCurrent._jamer_set1.setTextSize(14);
mostCurrent._jamer_set1.Add("انتخاب");
mostCurrent._jamer_set1.Add("فعال کردن شناسایی تداخل رادیویی");
mostCurrent._jamer_set1.Add("غیر فعال کردن شناسایی تداخل رادیویی");
mostCurrent._jamer_set1.Add("اطلاع رسانی تداخل با پیامک");
mostCurrent._jamer_set1.Add("اطلاع رسانی تداخل با خروجی 1");
mostCurrent._jamer_set1.Add("تعیین سطح تداخل مجاز");
// Positions 1 to 8 map to the eight codes in _set_set_itemclick, two per setting.
mostCurrent._set_set.setTextSize(14);
mostCurrent._set_set.Add("انتخاب");
mostCurrent._set_set.Add("فیلتر شماره تلفن");
mostCurrent._set_set.Add("عدم فیلتر شماره تلفن");
mostCurrent._set_set.Add("روشن ماندن خروجی ها پس از روشن شدن");
mostCurrent._set_set.Add("خاموش ماندن خروجی ها پس از روشن شدن");
mostCurrent._set_set.Add("تنظیم زبان انگلیسی");
mostCurrent._set_set.Add("تنظیم زبان فارسی");
mostCurrent._set_set.Add("فعال کردن بیپ");
mostCurrent._set_set.Add("غیر فعال کردن بیپ");
// Ten items for positions 1 to 10, which map to "*INF0#" to "*INF9#".
mostCurrent._inf18.setTextSize(14);
mostCurrent._inf18.Add("انتخاب");
mostCurrent._inf18.Add("راهنمای دستورات مجاز دستگاه");
mostCurrent._inf18.Add("نام و سریال  و مدل دستگاه");
mostCurrent._inf18.Add("وضعیت ورودی ها و خروجی ها و ...");
mostCurrent._inf18.Add("تنظیمات عمومی دستگاه");
mostCurrent._inf18.Add("آخرین دستورات ارسال شده به دستگاه");
mostCurrent._inf18.Add("خلاصه ای از تنظیمات زمانی");
mostCurrent._inf18.Add("زمانهای کاری تنظیم شده");
mostCurrent._inf18.Add("تقویم های تنظیم شده");
mostCurrent._inf18.Add("تنظیمات تکرار خروجی");
mostCurrent._inf18.Add("تنظیمات حسگر دیجیتال");
// Ten items for positions 1 to 10, which map to the codes accepted by _th_key_click.
mostCurrent._th_set.setTextSize(14);
mostCurrent._th_set.Add("انتخاب");
mostCurrent._th_set.Add("پایش دما فعال");
mostCurrent._th_set.Add("پایش دما غیر فعال");
mostCurrent._th_set.Add("پایش رطوبت فعال");
mostCurrent._th_set.Add("پایش رطوبت غیر فعال");
mostCurrent._th_set.Add("اطلاع رسانی با پیام");
mostCurrent._th_set.Add("اطلاع رسانی با زنگ");
mostCurrent._th_set.Add("اطلاع رسانی با پیام و زنگ");
mostCurrent._th_set.Add("عدم اطلاع رسانی");
mostCurrent._th_set.Add("هشدار با خروجی فعال");
mostCurrent._th_set.Add("هشدار با خروجی غیر فعال");
// Picks the threshold mode needed by _th_key1_click: position 1 gives "*TMST*" and position 2
// gives "*HUST*".
mostCurrent._th_set1.setTextSize(14);
mostCurrent._th_set1.Add("انتخاب");
mostCurrent._th_set1.Add("دما");
mostCurrent._th_set1.Add("رطوبت");
return "";
}
/**
 * On back, finishes this screen and starts main_task. It always returns false, so HandleKeyDelayed
 * treats the key as unhandled. For back it then also calls finish(), and other keys fall through
 * to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main_task.getObject());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Same exit path as the back key: finish this screen, then start main_task.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main_task.getObject());
return "";
}
/**
 * Runs before _activity_create on each creation and rebuilds every wrapper and string field. A
 * selection made on an earlier instance therefore never reaches a new one.
 */
public static String  _globals() throws Exception{
mostCurrent._send_sms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._tell_number = "";
mostCurrent._vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._flooter_stat = "";
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._stringfunctions = new adr.stringfunctions.stringfunctions();
// The helper is initialized with processBA here, before any input check calls its _vvv7.
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._selection = "";
mostCurrent._second_message = "";
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
// The third argument is True, so db.db is created in the internal directory if it does not exist
// yet.
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._device_id = "";
mostCurrent._device_name = "";
mostCurrent._tell_number = "";
mostCurrent._r1_name = "";
mostCurrent._r2_name = "";
mostCurrent._report = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._miss_call = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._jamer_set19 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._jamer_set1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._set_set = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._th_set = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._monitor_set = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._th_lo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._th_hi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._th_set1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._inf18 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Accepts only "*INF0#" to "*INF9#". It shows a toast for the chosen report, vibrates for 250 ms
 * and sends _selection itself as the SMS body. Any other value gets a prompt toast and no SMS,
 * including the empty value left by position 0 or a code from another spinner.
 */
public static String  _inf_key_click() throws Exception{
// Clearing on rejection keeps a stale value from carrying over to the next press.
if ((mostCurrent._selection.equals("*INF0#") == false && mostCurrent._selection.equals("*INF1#") == false && mostCurrent._selection.equals("*INF2#") == false && mostCurrent._selection.equals("*INF3#") == false && mostCurrent._selection.equals("*INF4#") == false && mostCurrent._selection.equals("*INF5#") == false && mostCurrent._selection.equals("*INF6#") == false && mostCurrent._selection.equals("*INF7#") == false && mostCurrent._selection.equals("*INF8#") == false && mostCurrent._selection.equals("*INF9#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
if (true) return "";
 };
// The toasts differ only in text. The message sent is always _selection itself.
if (mostCurrent._selection.equals("*INF0#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش راهنمای دستورات"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF1#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش نام و سریال و ..."),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF2#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش وضعیت و ورودی ها و خروجی ها و ..."),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF3#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تنظیمات"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF4#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش اخرین دستورات اجرا شده"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF5#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش خلاصه ای از تایم های تنظیم شده"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF6#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش زمانهای کاری تنظیم شده"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF7#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تقویم های تنظیم شده"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF8#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تنظیمات تکرار خروجی"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*INF9#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست گزارش تنظیمات حسگر دیجیتال"),anywheresoftware.b4a.keywords.Common.True);
 };
// Vibration and sending happen only after the value has passed the check, once per press.
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
// Cleared after sending, so a second press without a new pick is rejected.
mostCurrent._selection = "";
return "";
}
/**
 * Position n selects "*INF(n-1)#", so position 3 gives "*INF2#". Position 0 leaves _selection
 * empty.
 */
public static String  _inf18_itemclick(int _position,Object _value) throws Exception{
// Cleared first, so a pick here replaces any code left by another spinner.
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*INF0#";
 };
if (_position==2) { 
mostCurrent._selection = "*INF1#";
 };
if (_position==3) { 
mostCurrent._selection = "*INF2#";
 };
if (_position==4) { 
mostCurrent._selection = "*INF3#";
 };
if (_position==5) { 
mostCurrent._selection = "*INF4#";
 };
if (_position==6) { 
mostCurrent._selection = "*INF5#";
 };
if (_position==7) { 
mostCurrent._selection = "*INF6#";
 };
if (_position==8) { 
mostCurrent._selection = "*INF7#";
 };
if (_position==9) { 
mostCurrent._selection = "*INF8#";
 };
if (_position==10) { 
mostCurrent._selection = "*INF9#";
 };
return "";
}
/**
 * "*JMJJ#" is never sent itself. Only the chosen level in _second_message is sent, and only when
 * it is one of "*JMX1#".."*JMX9#". Unlike the other keys, an invalid choice does not return
 * early. Every path ends by emptying the level list and both variables, so the level must be
 * chosen again through item 5 of _jamer_set1.
 */
public static String  _jamer_key_click() throws Exception{
// Example: _selection "*JMJJ#" passes this check, but nothing is sent in this branch. The level is
// handled further down.
if ((mostCurrent._selection.equals("*JMOM#") == false && mostCurrent._selection.equals("*JMNO#") == false && mostCurrent._selection.equals("*JMMM#") == false && mostCurrent._selection.equals("*JMOO#") == false && mostCurrent._selection.equals("*JMJJ#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیم مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._selection.equals("*JMOM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شناسایی تداخل رادیویی فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*JMNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شناسایی تداخل رادیویی غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*JMMM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاع رسانی تداخل رادیویی با پیامک"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*JMOO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاع رسانی تداخل رادیویی با خروجی 1"),anywheresoftware.b4a.keywords.Common.True);
 };
// When no level is chosen, this toast appears and the level block below shows a second prompt as
// well.
if (mostCurrent._selection.equals("*JMJJ#") && mostCurrent._second_message.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("سطح حساسیت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
// Direct codes are sent as they are. For example, "*JMOM#" goes out unchanged.
if (mostCurrent._selection.equals("*JMJJ#") == false) { 
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
 };
 };
// The sensitivity level is sent as a separate message
if (mostCurrent._selection.equals("*JMJJ#")) { 
// Example: level position 9 sets "*JMX9#", which passes, shows its own toast and is sent on its
// own.
if ((mostCurrent._second_message.equals("*JMX1#") == false && mostCurrent._second_message.equals("*JMX2#") == false && mostCurrent._second_message.equals("*JMX3#") == false && mostCurrent._second_message.equals("*JMX4#") == false && mostCurrent._second_message.equals("*JMX5#") == false && mostCurrent._second_message.equals("*JMX6#") == false && mostCurrent._second_message.equals("*JMX7#") == false && mostCurrent._second_message.equals("*JMX8#") == false && mostCurrent._second_message.equals("*JMX9#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("میزان حساسیت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._second_message.equals("*JMX1#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کمترین حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX2#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX3#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX4#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX5#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX6#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX7#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX8#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._second_message.equals("*JMX9#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("بیشترین حساسیت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._second_message);
 };
 };
// The list is emptied but not hidden. _jamer_set1_itemclick hides it on the next pick.
mostCurrent._jamer_set19.Clear();
mostCurrent._selection = "";
mostCurrent._second_message = "";
return "";
}
/**
 * Hides the level list and clears both variables on every pick. Positions 1 to 4 then empty the
 * list and set a direct code. Position 5 sets "*JMJJ#", shows the list and adds ten items.
 * Position 0 leaves both values empty and the list hidden.
 */
public static String  _jamer_set1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._jamer_set19.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._selection = "";
mostCurrent._second_message = "";
if (_position==1) { 
mostCurrent._jamer_set19.Clear();
mostCurrent._selection = "*JMOM#";
 };
if (_position==2) { 
mostCurrent._jamer_set19.Clear();
mostCurrent._selection = "*JMNO#";
 };
if (_position==3) { 
mostCurrent._jamer_set19.Clear();
mostCurrent._selection = "*JMMM#";
 };
if (_position==4) { 
mostCurrent._jamer_set19.Clear();
mostCurrent._selection = "*JMOO#";
 };
if (_position==5) { 
mostCurrent._jamer_set19.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "*JMJJ#";
mostCurrent._jamer_set19.setTextSize(14);
mostCurrent._jamer_set19.Add("انتخاب");
mostCurrent._jamer_set19.Add("1 کمترین حساسیت");
mostCurrent._jamer_set19.Add("2");
mostCurrent._jamer_set19.Add("3");
mostCurrent._jamer_set19.Add("4");
mostCurrent._jamer_set19.Add("5");
mostCurrent._jamer_set19.Add("6");
mostCurrent._jamer_set19.Add("7");
mostCurrent._jamer_set19.Add("8");
mostCurrent._jamer_set19.Add("بیشترین حساسیت 9");
 };
return "";
}
/**
 * Position n from 1 to 9 sets "*JMX" + n + "#", so position 4 gives "*JMX4#". Position 0 leaves it
 * empty. _selection is not touched, so "*JMJJ#" stays set for _jamer_key_click.
 */
public static String  _jamer_set19_itemclick(int _position,Object _value) throws Exception{
mostCurrent._second_message = "";
if (_position==1) { 
mostCurrent._second_message = "*JMX1#";
 };
if (_position==2) { 
mostCurrent._second_message = "*JMX2#";
 };
if (_position==3) { 
mostCurrent._second_message = "*JMX3#";
 };
if (_position==4) { 
mostCurrent._second_message = "*JMX4#";
 };
if (_position==5) { 
mostCurrent._second_message = "*JMX5#";
 };
if (_position==6) { 
mostCurrent._second_message = "*JMX6#";
 };
if (_position==7) { 
mostCurrent._second_message = "*JMX7#";
 };
if (_position==8) { 
mostCurrent._second_message = "*JMX8#";
 };
if (_position==9) { 
mostCurrent._second_message = "*JMX9#";
 };
return "";
}
/**
 * Position n from 1 to 7 sets "*MIS" + n + "#", so position 6 gives "*MIS6#". Position 0 clears
 * the choice.
 */
public static String  _miss_call_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*MIS1#";
 };
if (_position==2) { 
mostCurrent._selection = "*MIS2#";
 };
if (_position==3) { 
mostCurrent._selection = "*MIS3#";
 };
if (_position==4) { 
mostCurrent._selection = "*MIS4#";
 };
if (_position==5) { 
mostCurrent._selection = "*MIS5#";
 };
if (_position==6) { 
mostCurrent._selection = "*MIS6#";
 };
if (_position==7) { 
mostCurrent._selection = "*MIS7#";
 };
return "";
}
/**
 * Same flow as _inf_key_click, for "*MIS1#" to "*MIS7#". It rejects and clears anything else, and
 * otherwise shows a toast, vibrates, sends and clears.
 */
public static String  _miss_key_click() throws Exception{
if ((mostCurrent._selection.equals("*MIS1#") == false && mostCurrent._selection.equals("*MIS2#") == false && mostCurrent._selection.equals("*MIS3#") == false && mostCurrent._selection.equals("*MIS4#") == false && mostCurrent._selection.equals("*MIS5#") == false && mostCurrent._selection.equals("*MIS6#") == false && mostCurrent._selection.equals("*MIS7#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملکرد مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
if (true) return "";
 };
if (mostCurrent._selection.equals("*MIS1#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رد تماس"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS2#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دریافت تماس DTMF"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS3#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گرفتن گزارش وضعیت"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS4#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کنترل خروجی 4"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS5#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کنترل الاکلنگی خروجی های 3 و 4"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS6#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کنترل 1-0-1 خروجی های 3 و 4"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*MIS7#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گرفتن گزارش تنظیمات"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
mostCurrent._selection = "";
return "";
}
/**
 * Hides the keyboard, checks the text and sends "*THTI*" + text + "#". For example, "015" sends
 * "*THTI*015#". It reads the field directly, so no spinner pick is needed. It overwrites
 * _selection and leaves it set.
 */
public static String  _monitor_key_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
String _valid = "";
// valid input is a three-digit number of minutes
if (mostCurrent._stringfunctions._vvv7(mostCurrent._monitor_set.getText())==3 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._monitor_set.getText()) && (Double.parseDouble(mostCurrent._monitor_set.getText())>=0) && Double.parseDouble(mostCurrent._monitor_set.getText())<=999) { 
// Reached only when all four checks hold. Because && stops at the first false test, parseDouble
// never sees text that IsNumber rejected.
_valid = BA.NumberToString(1);};
// _valid works as a flag: "1" means valid, "" means rejected.
if ((_valid).equals(BA.NumberToString(1))) { 
// "000" gets its own toast, and any value from 1 to 999 gets the other one. Both are sent the same
// way.
if ((mostCurrent._monitor_set.getText()).equals("000")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مونیتور سنسور غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (Double.parseDouble(mostCurrent._monitor_set.getText())>=1 && Double.parseDouble(mostCurrent._monitor_set.getText())<=999) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مونیتور سنسور تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
 };
// Example: "120" gives "*THTI*120#". _selection keeps this string until another handler changes
// it.
mostCurrent._selection = "*THTI*"+mostCurrent._monitor_set.getText()+"#";
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
 };
if ((_valid).equals("")) { 
// Rejected input shows a message box explaining the expected format, and nothing is sent.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مدت زمان مونیتور سنسور دیجیتال بصورت دقیقه از 1 دقیقه تا 999 دقیقه بوده و باید بصورت سه رقمی وارد نمایید . همچنین اگر این مدت را 000 قرار دهید مونیتور غیر فعال می گردد ."),BA.ObjectToCharSequence("مقدار مونیتور را صحیح وارد کنید"),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Maps positions 1 to 4 to "*REYS#", "*RENO#", "*ROYS#" and "*RONO#" in spinner order. Position 0
 * clears the choice.
 */
public static String  _report_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*REYS#";
 };
if (_position==2) { 
mostCurrent._selection = "*RENO#";
 };
if (_position==3) { 
mostCurrent._selection = "*ROYS#";
 };
if (_position==4) { 
mostCurrent._selection = "*RONO#";
 };
return "";
}
/**
 * Same flow as the other key handlers, for the four report codes. For example, _selection "*RONO#"
 * shows its toast and is sent as it is.
 */
public static String  _report_key_click() throws Exception{
if ((mostCurrent._selection.equals("*REYS#") == false && mostCurrent._selection.equals("*RENO#") == false && mostCurrent._selection.equals("*ROYS#") == false && mostCurrent._selection.equals("*RONO#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
if (true) return "";
 };
if (mostCurrent._selection.equals("*REYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش تنظیمات فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*RENO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش تنظیمات غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*ROYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش خروجی ها فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*RONO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش خروجی ها غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
mostCurrent._selection = "";
return "";
}
/**
 * Sends the fixed "*REST#" command on a long click, with no spinner pick and no check. It vibrates
 * first and shows the toast after sending.
 */
public static String  _reset_key_longclick() throws Exception{
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,"*REST#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ریست دستگاه"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Accepts only the eight _set_set codes. For example, _selection "*LNFA#" shows its toast and
 * sends "*LNFA#".
 */
public static String  _set_key_click() throws Exception{
if ((mostCurrent._selection.equals("*TCYS#") == false && mostCurrent._selection.equals("*TCNO#") == false && mostCurrent._selection.equals("*OTYS#") == false && mostCurrent._selection.equals("*OTNO#") == false && mostCurrent._selection.equals("*LNEN#") == false && mostCurrent._selection.equals("*LNFA#") == false && mostCurrent._selection.equals("*BIYS#") == false && mostCurrent._selection.equals("*BINO#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیم مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
if (true) return "";
 };
if (mostCurrent._selection.equals("*TCYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فیلتر شماره تلفن"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*TCNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدم فیلتر شماره تلفن"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*OTYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("روشن ماندن خروجی ها پس از روشن شدن"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*OTNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خاموش ماندن خروجی ها پس از روشن شدن"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*LNEN#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زبان پیامک دریافتی انگلیسی شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*LNFA#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زبان پیامک دریافتی فارسی شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*BIYS#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("بیپ فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*BINO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("بیپ غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
mostCurrent._selection = "";
return "";
}
/**
 * Positions 1 to 8 map in pairs: 1 and 2 to "*TCYS#" and "*TCNO#", 3 and 4 to "*OTYS#" and
 * "*OTNO#", 5 and 6 to "*LNEN#" and "*LNFA#", 7 and 8 to "*BIYS#" and "*BINO#".
 */
public static String  _set_set_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TCYS#";
 };
if (_position==2) { 
mostCurrent._selection = "*TCNO#";
 };
if (_position==3) { 
mostCurrent._selection = "*OTYS#";
 };
if (_position==4) { 
mostCurrent._selection = "*OTNO#";
 };
if (_position==5) { 
mostCurrent._selection = "*LNEN#";
 };
if (_position==6) { 
mostCurrent._selection = "*LNFA#";
 };
if (_position==7) { 
mostCurrent._selection = "*BIYS#";
 };
if (_position==8) { 
mostCurrent._selection = "*BINO#";
 };
return "";
}
/**
 * Accepts the ten _th_set codes. The mode prefixes "*TMST*" and "*HUST*" are not in this list, so
 * this key rejects them, and they only lead to a send through _th_key1_click.
 */
public static String  _th_key_click() throws Exception{
if ((mostCurrent._selection.equals("*TMPA#") == false && mostCurrent._selection.equals("*TMNO#") == false && mostCurrent._selection.equals("*HUPA#") == false && mostCurrent._selection.equals("*HUNO#") == false && mostCurrent._selection.equals("*THMM#") == false && mostCurrent._selection.equals("*THRR#") == false && mostCurrent._selection.equals("*THRM#") == false && mostCurrent._selection.equals("*THNM#") == false && mostCurrent._selection.equals("*THR1#") == false && mostCurrent._selection.equals("*THRN#") == false)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیم مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._selection = "";
if (true) return "";
 };
if (mostCurrent._selection.equals("*TMPA#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پایش دما فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*TMNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پایش دما غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*HUPA#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پایش رطوبت فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*HUNO#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پایش رطوبت غیر فعال شد"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THMM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاع رسانی سنسور با پیامک"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THRR#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاع رسانی سنسور با زنگ"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THRM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاع رسانی سنسور با پیامک و زنگ"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THNM#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدم اطلاع رسانی سنسور"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THR1#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("هشدار با خروجی 1"),anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._selection.equals("*THRN#")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدم هشدار با خروجی"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._selection);
mostCurrent._selection = "";
return "";
}
/**
 * _selection must be "*TMST*" or "*HUST*", which only _th_set1_itemclick sets. Picking an item in
 * _th_set overwrites it, and this key then reports that nothing was chosen. Both fields must make
 * _vvv7 return 3, and low must be below high. Temperature allows -50..125 and humidity allows
 * 1..99. Example: low "020" and high "035" send "*TMST*020-035#".
 */
public static String  _th_key1_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
String _valid = "";
// _valid only records that a mode was chosen. A failed range check still leaves it as "1", so the
// message box appears instead of the final prompt.
if (mostCurrent._selection.equals("*TMST*")) { 
_valid = BA.NumberToString(1);
// The comparison is numeric, so low "030" with high "025" fails even though both are in range.
if (mostCurrent._stringfunctions._vvv7(mostCurrent._th_lo.getText())==3 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._th_lo.getText()) && mostCurrent._stringfunctions._vvv7(mostCurrent._th_hi.getText())==3 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._th_hi.getText()) && (Double.parseDouble(mostCurrent._th_lo.getText())>=-50) && Double.parseDouble(mostCurrent._th_lo.getText())<=125 && Double.parseDouble(mostCurrent._th_hi.getText())>=-50 && Double.parseDouble(mostCurrent._th_hi.getText())<=125 && Double.parseDouble(mostCurrent._th_lo.getText())<Double.parseDouble(mostCurrent._th_hi.getText())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مقدار دما تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
// The mode prefix and both texts are joined, so _second_message holds the whole command.
// _selection alone is never sent here.
mostCurrent._second_message = mostCurrent._selection+mostCurrent._th_lo.getText()+"-"+mostCurrent._th_hi.getText()+"#";
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._second_message);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ابتدا مقدار پایین دما را از 50- تا 125 درجه و بصورت سه رقمی وارد کنید . سپس مقدار بالای دما را از 50- تا 125 درجه و بصورت سه رقمی وارد کنید . توجه کنید همواره مقدار پایین دما کمتر از مقدار بالا باشد . "),BA.ObjectToCharSequence("مقدار دما را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
if (mostCurrent._selection.equals("*HUST*")) { 
_valid = BA.NumberToString(1);
// Same checks with the humidity range. For example, low "050" and high "060" send
// "*HUST*050-060#".
if (mostCurrent._stringfunctions._vvv7(mostCurrent._th_lo.getText())==3 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._th_lo.getText()) && mostCurrent._stringfunctions._vvv7(mostCurrent._th_hi.getText())==3 && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._th_hi.getText()) && (Double.parseDouble(mostCurrent._th_lo.getText())>=1) && Double.parseDouble(mostCurrent._th_lo.getText())<=99 && Double.parseDouble(mostCurrent._th_hi.getText())>=1 && Double.parseDouble(mostCurrent._th_hi.getText())<=99 && Double.parseDouble(mostCurrent._th_lo.getText())<Double.parseDouble(mostCurrent._th_hi.getText())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مقدار رطوبت تنظیم شد"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._second_message = mostCurrent._selection+mostCurrent._th_lo.getText()+"-"+mostCurrent._th_hi.getText()+"#";
mostCurrent._vibrate.Vibrate(processBA,250);
mostCurrent._send_sms.Send(mostCurrent._tell_number,mostCurrent._second_message);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ابتدا مقدار پایین رطوبت را از 001 تا 099 درصد و بصورت سه رقمی وارد کنید . سپس مقدار بالای رطوبت را از 001 تا 099 درصد و بصورت سه رقمی وارد کنید . توجه کنید همواره مقدار پایین رطوبت کمتر از مقدار بالا باشد . "),BA.ObjectToCharSequence("مقدار رطوبت را صحیح وارد کنید"),mostCurrent.activityBA);
 };
 };
// An empty _valid means neither mode prefix was set. Both variables are cleared below either way,
// so every send needs a fresh pick in _th_set1.
if ((_valid).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیم مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._selection = "";
mostCurrent._second_message = "";
return "";
}
/**
 * Positions 1 to 10 map to the ten codes accepted by _th_key_click. A pick here replaces any
 * "*TMST*" or "*HUST*" set through _th_set1.
 */
public static String  _th_set_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._selection = "*TMPA#";
 };
if (_position==2) { 
mostCurrent._selection = "*TMNO#";
 };
if (_position==3) { 
mostCurrent._selection = "*HUPA#";
 };
if (_position==4) { 
mostCurrent._selection = "*HUNO#";
 };
if (_position==5) { 
mostCurrent._selection = "*THMM#";
 };
if (_position==6) { 
mostCurrent._selection = "*THRR#";
 };
if (_position==7) { 
mostCurrent._selection = "*THRM#";
 };
if (_position==8) { 
mostCurrent._selection = "*THNM#";
 };
if (_position==9) { 
mostCurrent._selection = "*THR1#";
 };
if (_position==10) { 
mostCurrent._selection = "*THRN#";
 };
return "";
}
/**
 * Position 1 selects temperature and position 2 selects humidity. Either one resets the bounds to
 * "001" and "002". Position 0 clears the mode but keeps the field texts.
 */
public static String  _th_set1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selection = "";
if (_position==1) { 
mostCurrent._th_lo.setText(BA.ObjectToCharSequence("001"));
mostCurrent._th_hi.setText(BA.ObjectToCharSequence("002"));
mostCurrent._selection = "*TMST*";
 };
if (_position==2) { 
mostCurrent._th_lo.setText(BA.ObjectToCharSequence("001"));
mostCurrent._th_hi.setText(BA.ObjectToCharSequence("002"));
mostCurrent._selection = "*HUST*";
 };
// Focus moves to the low field on every pick, including position 0.
mostCurrent._th_lo.RequestFocus();
return "";
}
}
