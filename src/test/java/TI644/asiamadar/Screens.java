package TI644.asiamadar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** Moves through the app as a user does: from main, through the screens that it opens. */
final class Screens {
    static final String NUMBER = "09121234567";

    static main start() {
        return Robolectric.buildActivity(main.class).setup().get();
    }

    /** main started as Android starts it, NUMBER stored, and the main_task that button1 opens. */
    static main_task hub() {
        main m = start();
        type(m, "edittext1", NUMBER);
        press(m, "button1");
        return open(m, main_task.class);
    }

    static ad_setting adSetting() {
        main_task hub = hub();
        press(hub, "ad_setting_key");
        return open(hub, ad_setting.class);
    }

    static ti_setting tiSetting() {
        main_task hub = hub();
        press(hub, "ti_setting_key");
        return open(hub, ti_setting.class);
    }

    /** Runs the activity that from started last, which must be of class cls. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V view(Activity a, String name) {
        return (V) a.getWindow().getDecorView().findViewWithTag(name);
    }

    static void type(Activity a, String name, String text) {
        ((EditText) view(a, name)).setText(text);
    }

    static void press(Activity a, String name) {
        view(a, name).performClick();
        idle();
    }

    /** Picks the item at position; one already shown is first left for the placeholder, as a user must. */
    static void pick(Activity a, String name, int position) {
        Spinner spinner = view(a, name);
        if (spinner.getSelectedItemPosition() == position) {
            spinner.setSelection(0);
            idle();
        }
        spinner.setSelection(position);
        idle();
    }

    /** Picks item i + 1 of spinner and presses key, for each command in turn. */
    static void sendsEach(Activity a, String spinner, String key, String... commands) {
        for (int i = 0; i < commands.length; i++) {
            pick(a, spinner, i + 1);
            press(a, key);
            assertEquals(commands[i], sent());
        }
    }

    /** Presses key, which shows toast and sends nothing. */
    static void refused(Activity a, String key, String toast) {
        press(a, key);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(sent());
    }

    /** The Back key, as a user presses it. */
    static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The screen is closing and has opened main_task. */
    static void closedForMainTask(Activity a) {
        assertTrue(a.isFinishing());
        open(a, main_task.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the one SMS sent since the last call, to NUMBER with a 250 ms vibration; null if none. */
    static String sent() {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams params = sms.getLastSentTextMessageParams();
        if (params == null)
            return null;
        sms.clearLastSentTextMessageParams();
        assertEquals(NUMBER, params.getDestinationAddress());
        assertEquals(250, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
        ShadowVibrator.reset();
        return params.getText();
    }

    /** The title of the message box that shows, which is then closed; no SMS may have gone out. */
    static String msgbox() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(sent());
        if (dialog == null || !dialog.isShowing())
            return null;
        dialog.dismiss();
        return shadowOf(dialog).getTitle().toString();
    }
}
