/*
 * Drives ti_setting the same way as AdSettingTest, through Screens, for its clock, calendar,
 * timing and output commands. Four helpers fill each multi-field form in one call with fixed
 * spinner picks, so the tests vary only memory, times and dates. clock rebuilds the expected clock
 * command from a Date, and the tests compare each sent SMS text, toast or message-box title
 * exactly.
 */
package TI644.asiamadar;

import static TI644.asiamadar.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TiSettingTest {
    private final ti_setting screen = tiSetting();

    /**
     * The fixed picks set_ww 1 and set_day 2 give the R1 and 2 parts of the command.
     */
    private void weekly(int memory, String start, String stop) {
        pick(screen, "set_rr", memory);
        pick(screen, "set_ww", 1);
        pick(screen, "set_day", 2);
        type(screen, "edittext_start", start);
        type(screen, "edittext_stop", stop);
        press(screen, "timing_set_key");
    }

    /**
     * set_out position 6 is the output choice that yields R2PL.
     */
    private void calendar(int memory, String date, String time) {
        pick(screen, "rr_set", memory);
        pick(screen, "set_out", 6);
        type(screen, "edittext_data", date);
        type(screen, "edittext_tg_ti", time);
        press(screen, "tging_set_key");
    }

    /**
     * tk_rr position 2 gives the R2 in *TKR2*.
     */
    private void repeat(String on, String off) {
        pick(screen, "tk_rr", 2);
        type(screen, "edittext_tk_start", on);
        type(screen, "edittext_tk_stop", off);
        press(screen, "tk_set_key");
    }

    /**
     * set_out_time position 1 gives the R1 of *R1ON*.
     */
    private void timedOutput(String time) {
        pick(screen, "set_out_time", 1);
        type(screen, "edittext_out_time", time);
        press(screen, "out_time");
    }

    /**
     * Formats in the default time zone; DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
     * the middle field is one digit.
     */
    private static String clock(Date now) {
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        return "*TIME*" + new SimpleDateFormat("yyMMdd").format(now) + "-" + c.get(Calendar.DAY_OF_WEEK) + "-"
                + new SimpleDateFormat("HHmm").format(now) + "#";
    }

    /** B1: the phone's clock at the time of the press. */
    @Test
    public void setClock() {
        String before = clock(new Date());
        press(screen, "set_time_key");
        String after = clock(new Date());
        String sms = sent();
        // The press may straddle a minute change, so the text may match the clock taken either
        // before or after it.
        assertTrue(sms, sms.equals(before) || sms.equals(after));
        assertEquals("ساعت و تاریخ کنترل پیامکی تنظیم شد", ShadowToast.getTextOfLatestToast());
    }

    /** B2 */
    @Test
    public void summerTime() {
        refused(screen, "setting_key", "یک مورد را انتخاب کنید");
        sendsEach(screen, "setting_time", "setting_key", "*TISM*YS#", "*TISM*NO#", "*TIME*ST#");
    }

    /** B3 */
    @Test
    public void timedCommands() {
        refused(screen, "time_set_key", "یک مورد را انتخاب کنید");
        sendsEach(screen, "set_time", "time_set_key", "*TIME*YS#", "*TIME*NO#", "*TIME*RST#", "*TIWO*ST#");
    }

    /** B4: memories 3, 98 and 99 are sent; the "........" row is no memory. */
    @Test
    public void weeklyTiming() {
        weekly(3, "0800", "1730");
        // Memory position 3 is sent as two digits, 03.
        assertEquals("*TIWO*03-R1-2-0800-1730#", sent());
        weekly(27, "0800", "1730");
        // Positions 27 and 28 map to memories 98 and 99, not 27 and 28.
        assertEquals("*TIWO*98-R1-2-0800-1730#", sent());
        weekly(28, "0800", "1730");
        assertEquals("*TIWO*99-R1-2-0800-1730#", sent());
        weekly(26, "0800", "1730");
        // A missing memory is refused by toast, unlike bad times, which go to a message box.
        assertEquals("ردیف حافظه را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertNull(sent());
    }

    /** B5 */
    @Test
    public void calendars() {
        refused(screen, "tg_set_key", "یک مورد را انتخاب کنید");
        sendsEach(screen, "set_tg", "tg_set_key", "*TITG*YS#", "*TITG*NO#", "*TITG*RST#", "*TITG*ST#");
    }

    /** B6 */
    @Test
    public void calendarEntry() {
        calendar(5, "260101", "0930");
        // Memory 5 is padded to 05, and the date and time are passed through as typed.
        assertEquals("*TITG*05-260101-0930-R2PL#", sent());
        assertEquals("تقویم تنظیم شد", ShadowToast.getTextOfLatestToast());
        // The send cleared the output choice, so a second press is refused.
        press(screen, "tging_set_key");
        assertEquals("عملکرد خروجی را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertNull(sent());
    }

    /** B7 */
    @Test
    public void outputRepeatSettings() {
        refused(screen, "tk_key", "یک مورد را انتخاب کنید");
        sendsEach(screen, "tk_set", "tk_key", "*TKYS#", "*TKNO#", "*TKMM#", "*TKNM#", "*TKST#");
    }

    /** B8 */
    @Test
    public void outputRepeatCycle() {
        repeat("015", "030");
        assertEquals("*TKR2*015-030#", sent());
        repeat("15", "030");
        assertEquals("زمان روشن بودن را صحیح وارد کنید", msgbox());
    }

    /** B9 */
    @Test
    public void timedOutput() {
        timedOutput("0830");
        assertEquals("*R1ON*0830#", sent());
        refused(screen, "out_time", "خروجی را انتخاب کنید");
    }

    /** B10: main_task_key closes the screen and opens main_task. */
    @Test
    public void backButton() {
        press(screen, "main_task_key");
        closedForMainTask(screen);
    }

    /** B10: so does the Back key. */
    @Test
    public void backKey() {
        back(screen);
        closedForMainTask(screen);
    }

    /** HHmm up to 2359, yyMMdd from 220000 to 300000 and 001 to 999 decide whether a command is sent. */
    @Test
    public void timeDateAndDurationRules() {
        // Minutes above 59 and a colon are both refused, while 2359 passes.
        timedOutput("2360");
        assertEquals("ساعت را صحیح وارد کنید", msgbox());
        timedOutput("8:30");
        assertEquals("ساعت را صحیح وارد کنید", msgbox());
        timedOutput("2359");
        assertEquals("*R1ON*2359#", sent());
        // A three-digit stop time is refused even when its value would fit.
        weekly(1, "0800", "930");
        assertEquals("ساعت پایان را صحیح وارد کنید", msgbox());
        weekly(1, "8:00", "1730");
        assertEquals("ساعت شروع را صحیح وارد کنید", msgbox());
        // One below the 220000 floor is refused, while 300000 with a time of 0000 passes.
        calendar(1, "219999", "0930");
        assertEquals("تاریخ را صحیح وارد کنید", msgbox());
        calendar(1, "26-1-1", "0930");
        assertEquals("تاریخ را صحیح وارد کنید", msgbox());
        calendar(1, "300000", "0000");
        assertEquals("*TITG*01-300000-0000-R2PL#", sent());
        // An off time of 000 is refused; 999 and 001 are the accepted extremes shown.
        repeat("015", "000");
        assertEquals("زمان خاموش بودن را صحیح وارد کنید", msgbox());
        repeat("a15", "030");
        assertEquals("زمان روشن بودن را صحیح وارد کنید", msgbox());
        repeat("999", "001");
        assertEquals("*TKR2*999-001#", sent());
    }

    /** A choice is refused by another group's key, and every key clears it. */
    @Test
    public void choiceBelongsToItsGroupAndIsClearedAfterEachKey() {
        pick(screen, "set_tg", 1);
        // A set_tg choice does not satisfy setting_key, so tg_set_key then finds nothing picked.
        refused(screen, "setting_key", "یک مورد را انتخاب کنید");
        refused(screen, "tg_set_key", "یک مورد را انتخاب کنید");
        pick(screen, "set_rr", 27);
        pick(screen, "set_out", 1);
        type(screen, "edittext_data", "260101");
        type(screen, "edittext_tg_ti", "0930");
        // Picking set_rr does not count for tging_set_key, which takes its memory from rr_set,
        // still unpicked here.
        refused(screen, "tging_set_key", "ردیف حافظه را انتخاب کنید");
        pick(screen, "rr_set", 2);
        type(screen, "edittext_out_time", "0830");
        // The rr_set choice does not stand in for set_out_time, so out_time is refused.
        refused(screen, "out_time", "خروجی را انتخاب کنید");
        pick(screen, "tk_set", 1);
        press(screen, "tk_key");
        assertEquals("*TKYS#", sent());
        refused(screen, "tk_key", "یک مورد را انتخاب کنید");
    }
}
