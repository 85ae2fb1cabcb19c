package TI644.asiamadar;

import static TI644.asiamadar.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** M1: the number typed in edittext1 is stored by button1, opens main_task and shows on a later start. */
    @Test
    public void storesTheNumberAndOpensMainTask() {
        main first = start();
        assertEquals("", ((EditText) view(first, "edittext1")).getText().toString());
        type(first, "edittext1", NUMBER);
        press(first, "button1");
        assertEquals(main_task.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(NUMBER, ((EditText) view(start(), "edittext1")).getText().toString());
    }

    /** M1: an empty number is refused with a toast; nothing is stored and nothing opens. */
    @Test
    public void refusesAnEmptyNumber() {
        main first = start();
        press(first, "button1");
        assertEquals("شماره تلفن دستگاه را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals("", ((EditText) view(start(), "edittext1")).getText().toString());
    }

    /** H1: main_task's buttons open ad_setting and ti_setting, which read the stored number. */
    @Test
    public void mainTaskOpensBothScreens() {
        main_task hub = hub();
        press(hub, "ad_setting_key");
        open(hub, ad_setting.class);
        assertEquals(NUMBER, ad_setting._tell_number);
        press(hub, "ti_setting_key");
        open(hub, ti_setting.class);
        assertEquals(NUMBER, ti_setting._tell_number);
    }
}
