/*
 * Starts the app. onCreate makes one process-wide processBA, installs an empty BALayout and polls
 * through WaitForLayout until the layout has a width; afterFirstLayout then builds activityBA,
 * runs every module's process globals once, and raises globals before activity_create. The static
 * subs reach this instance only through mostCurrent, which onCreate and onResume keep pointing at
 * the latest one. _globals opens db.db, _activity_create relies on that _sql to fill edittext1
 * from tbl1, and _button1_click writes the number back and starts main_task.
 */
package TI644.asiamadar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The launcher. It keeps the controller's phone number in db.db's table tbl1 and opens main_task.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Latest instance, set in onCreate and onResume; every static sub below reads and writes
	 * instance fields through it, so they act on whichever instance set it last.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; it is passed as that event's
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Id of the row whose tell holds the number, read from row 1's device column; with the default
     * device "1", both reads and the update hit row 1 itself.
     */
    public static String _device_id = "";
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
    public anywheresoftware.b4a.sql.SQL _sql = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
    public main_task _main_task = null;
	/**
	 * Runs every module's _process_globals once per process.
	 */
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a later call never reruns them, even after one of
		// them threw.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				main_task._process_globals();
				ad_setting._process_globals();
				ti_setting._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA outlives this instance: only the first onCreate in the process builds it, and
		// later instances reuse it.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "TI644.asiamadar", "TI644.asiamadar.main");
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
        // The layout poll is scheduled 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the check is reposted every 5
            // ms until it is.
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
        // A newer instance became mostCurrent while this one waited; only the newest builds its BA
        // and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "TI644.asiamadar", "TI644.asiamadar.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the raised events run app code; if another instance took over
		// meanwhile, this one stays paused.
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
		return main.class;
	}

/**
 * Creates tbl1 and its row 1 when they are missing. Row 1's device names the row whose tell is the
 * controller's number, which edittext1 then shows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl1 (id INTEGER PRIMARY KEY, device TEXT, tell TEXT)");
// INSERT OR IGNORE writes row 1 only when no row with id 1 exists, so a first start gets device
// "1" and an empty tell, while later starts keep what was stored.
mostCurrent._sql.ExecNonQuery2("INSERT OR IGNORE INTO tbl1 (id, device, tell) VALUES (?, ?, ?)",java.util.Arrays.asList(new Object[] {1,"1",""}));
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sql.ExecQuery2("SELECT * FROM tbl1 WHERE id = ?", new String[] {"1"}));
mostCurrent._cursor.setPosition(0);
mostCurrent._device_id = mostCurrent._cursor.GetString("device");
mostCurrent._cursor.Close();
// This reads the row named by device; setPosition(0) needs that row to exist, so device must name
// a real id.
mostCurrent._cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sql.ExecQuery2("SELECT * FROM tbl1 WHERE id = ?", new String[] {mostCurrent._device_id}));
mostCurrent._cursor.setPosition(0);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._cursor.GetString("tell")));
mostCurrent._cursor.Close();
return "";
}
/**
 * Stores the number as tell of the row that row 1's device names, then opens main_task. An empty
 * number is refused and nothing is stored.
 */
public static String  _button1_click() throws Exception{
// Only an exactly empty text is refused; spaces pass as a number.
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن دستگاه را وارد کنید"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// This writes the same row that _activity_create reads, so the next start shows this number.
mostCurrent._sql.ExecNonQuery2("UPDATE tbl1 SET tell = ? WHERE id = ?",java.util.Arrays.asList(new Object[] {mostCurrent._edittext1.getText(),mostCurrent._device_id}));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main_task.getObject());
return "";
}
/**
 * Opens db.db in the internal directory as the other screens do.
 */
public static String  _globals() throws Exception{
mostCurrent._device_id = "";
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
// True lets SQL create db.db when it is absent; it sits in internal storage, so the number is
// there on the next start.
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
