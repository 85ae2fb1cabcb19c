/*
 * Drives ad_setting as a user would, through Screens: each test gets a screen reached from main
 * with NUMBER stored, picks spinner items, types into fields and presses keys by tag, then checks
 * the SMS text, a toast or a message-box title. sent() returns the last SMS, clears it and checks
 * its address and vibration, so each assertion consumes one send and a null proves nothing went
 * out. The two helpers fill two-step forms in the order the screen needs.
 */
package TI644.asiamadar;

import static TI644.asiamadar.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdSettingTest {
    /**
     * JUnit builds a new test object for each test method, so each test starts from its own
     * freshly opened screen.
     */
    private final ad_setting screen = adSetting();

    /**
     * The mode is picked before typing because picking it prefills the fields with 001 and 002,
     * which would overwrite earlier text.
     */
    private void thresholds(int mode, String low, String high) {
        pick(screen, "th_set1", mode);
        type(screen, "th_lo", low);
        type(screen, "th_hi", high);
        press(screen, "th_key1");
    }

    private void monitor(String minutes) {
        type(screen, "monitor_set", minutes);
        press(screen, "monitor_key");
    }

    /** A1 */
    @Test
    public void reports() {
        refused(screen, "report_key", "گزارش مورد نظر را انتخاب کنید");
        // sendsEach picks positions 1 to 4 in turn, so position 0 stays the placeholder.
        sendsEach(screen, "report", "report_key", "*REYS#", "*RENO#", "*ROYS#", "*RONO#");
        assertEquals("گزارش خروجی ها غیر فعال شد", ShadowToast.getTextOfLatestToast());
    }

    /** A2 */
    @Test
    public void missedCall() {
        refused(screen, "miss_key", "عملکرد مورد نظر را انتخاب کنید");
        sendsEach(screen, "miss_call", "miss_key", "*MIS1#", "*MIS2#", "*MIS3#", "*MIS4#", "*MIS5#", "*MIS6#", "*MIS7#");
    }

    /** A3: items 1..4, then item 5 shows the levels, and a level is sent. */
    @Test
    public void jammer() {
        sendsEach(screen, "jamer_set1", "jamer_key", "*JMOM#", "*JMNO#", "*JMMM#", "*JMOO#");
        // Item 5 alone reveals the level spinner; without a level, the key is refused with its own
        // toast.
        pick(screen, "jamer_set1", 5);
        assertEquals(View.VISIBLE, view(screen, "jamer_set19").getVisibility());
        refused(screen, "jamer_key", "میزان حساسیت را انتخاب کنید");
        for (int level = 1; level <= 9; level++) {
            // Item 5 is picked anew each round because a send clears the choice, as
            // twoStepSendsStartOver shows.
            pick(screen, "jamer_set1", 5);
            pick(screen, "jamer_set19", level);
            press(screen, "jamer_key");
            assertEquals("*JMX" + level + "#", sent());
        }
    }

    /** A4 */
    @Test
    public void deviceInfo() {
        refused(screen, "inf_key", "گزارش مورد نظر را انتخاب کنید");
        for (int n = 1; n <= 10; n++) {
            pick(screen, "inf18", n);
            press(screen, "inf_key");
            // The command is one below the position: position 1 sends *INF0# and position 10 sends
            // *INF9#.
            assertEquals("*INF" + (n - 1) + "#", sent());
        }
    }

    /** A5 */
    @Test
    public void generalSettings() {
        refused(screen, "set_key", "تنظیم مورد نظر را انتخاب کنید");
        sendsEach(screen, "set_set", "set_key", "*TCYS#", "*TCNO#", "*OTYS#", "*OTNO#", "*LNEN#", "*LNFA#", "*BIYS#", "*BINO#");
    }

    /** A6 */
    @Test
    public void sensorSettings() {
        refused(screen, "th_key", "تنظیم مورد نظر را انتخاب کنید");
        sendsEach(screen, "th_set", "th_key", "*TMPA#", "*TMNO#", "*HUPA#", "*HUNO#", "*THMM#", "*THRR#", "*THRM#", "*THNM#", "*THR1#",
                "*THRN#");
    }

    /** A7: a mode prefills 001 and 002; temperature and humidity are sent; low not below high is refused. */
    @Test
    public void thresholds() {
        pick(screen, "th_set1", 1);
        assertEquals("001", ((EditText) view(screen, "th_lo")).getText().toString());
        assertEquals("002", ((EditText) view(screen, "th_hi")).getText().toString());
        thresholds(1, "020", "035");
        assertEquals("*TMST*020-035#", sent());
        thresholds(2, "030", "070");
        assertEquals("*HUST*030-070#", sent());
        // A low above the high goes to a message box, not a toast, and msgbox also checks that no
        // SMS went out.
        thresholds(1, "035", "020");
        assertEquals("مقدار دما را صحیح وارد کنید", msgbox());
    }

    /** A8 */
    @Test
    public void sensorMonitor() {
        monitor("015");
        assertEquals("*THTI*015#", sent());
        assertEquals("مونیتور سنسور تنظیم شد", ShadowToast.getTextOfLatestToast());
        // 000 is sent too, but it is answered with a different toast.
        monitor("000");
        assertEquals("*THTI*000#", sent());
        assertEquals("مونیتور سنسور غیر فعال شد", ShadowToast.getTextOfLatestToast());
        // Two characters or a letter are refused, so the value needs exactly three digits.
        monitor("15");
        assertEquals("مقدار مونیتور را صحیح وارد کنید", msgbox());
        monitor("1a5");
        assertEquals("مقدار مونیتور را صحیح وارد کنید", msgbox());
    }

    /** A9 */
    @Test
    public void resetOnLongPress() {
        press(screen, "reset_key");
        // A plain click sends nothing; only the long press sends *REST#.
        assertNull(sent());
        view(screen, "reset_key").performLongClick();
        assertEquals("*REST#", sent());
        assertEquals("ریست دستگاه", ShadowToast.getTextOfLatestToast());
    }

    /** A10: button1 closes the screen and opens main_task. */
    @Test
    public void backButton() {
        press(screen, "button1");
        closedForMainTask(screen);
    }

    /** A10: so does the Back key. */
    @Test
    public void backKey() {
        back(screen);
        closedForMainTask(screen);
    }

    /** Three characters, the ranges and low below high decide whether thresholds are sent. */
    @Test
    public void thresholdRules() {
        // A leading minus counts among the three characters, so -05 is sent.
        thresholds(1, "-05", "010");
        assertEquals("*TMST*-05-010#", sent());
        thresholds(1, "20", "035");
        assertEquals("مقدار دما را صحیح وارد کنید", msgbox());
        // 126 is outside the temperature range even with three digits.
        thresholds(1, "020", "126");
        assertEquals("مقدار دما را صحیح وارد کنید", msgbox());
        // For humidity, 000 is refused, and so is a low equal to the high.
        thresholds(2, "000", "050");
        assertEquals("مقدار رطوبت را صحیح وارد کنید", msgbox());
        thresholds(2, "050", "050");
        assertEquals("مقدار رطوبت را صحیح وارد کنید", msgbox());
        thresholds(1, "020", "0a5");
        assertEquals("مقدار دما را صحیح وارد کنید", msgbox());
        monitor("-01");
        assertEquals("مقدار مونیتور را صحیح وارد کنید", msgbox());
        // 999 is accepted, so the monitor range reaches at least that far.
        monitor("999");
        assertEquals("*THTI*999#", sent());
    }

    /** The thresholds need a fresh mode each time; a level needs item 5 again after each send. */
    @Test
    public void twoStepSendsStartOver() {
        thresholds(1, "020", "035");
        assertEquals("*TMST*020-035#", sent());
        // The send cleared the mode, so the same key now refuses.
        refused(screen, "th_key1", "تنظیم مورد نظر را انتخاب کنید");
        pick(screen, "jamer_set1", 5);
        pick(screen, "jamer_set19", 3);
        press(screen, "jamer_key");
        assertEquals("*JMX3#", sent());
        // After a level send, the key refuses with the same toast as set_key, not the
        // missing-level one.
        refused(screen, "jamer_key", "تنظیم مورد نظر را انتخاب کنید");
        pick(screen, "jamer_set1", 5);
        pick(screen, "jamer_set19", 4);
        // Leaving item 5 hides the level spinner, so item 1's command goes out instead of a level.
        pick(screen, "jamer_set1", 1);
        assertEquals(View.INVISIBLE, view(screen, "jamer_set19").getVisibility());
        press(screen, "jamer_key");
        assertEquals("*JMOM#", sent());
    }

    /** A choice is refused by another group's key and cleared by it, and cleared after a send. */
    @Test
    public void choiceBelongsToItsGroupAndIsClearedAfterEachKey() {
        pick(screen, "report", 1);
        // A report choice does not satisfy miss_key, and the next press shows that miss_key
        // cleared it.
        refused(screen, "miss_key", "عملکرد مورد نظر را انتخاب کنید");
        refused(screen, "report_key", "گزارش مورد نظر را انتخاب کنید");
        pick(screen, "th_set", 1);
        refused(screen, "th_key1", "تنظیم مورد نظر را انتخاب کنید");
        pick(screen, "set_set", 2);
        press(screen, "set_key");
        assertEquals("*TCNO#", sent());
        refused(screen, "set_key", "تنظیم مورد نظر را انتخاب کنید");
    }
}
