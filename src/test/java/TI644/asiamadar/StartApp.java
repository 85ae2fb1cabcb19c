/*
 * Launches main with Robolectric's setup, which takes it through create, start and resume, and
 * prints each direct child of its BALayout with its tag, any TextView text, position and size; it
 * asserts nothing, so the printout is its result.
 */
package TI644.asiamadar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: launches main as Android does and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // layout is package-private in main, so this class can read it only because it shares the
        // package.
        ViewGroup layout = activity.layout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(v.getClass().getSimpleName() + " " + v.getTag() + text + " at " + v.getLeft() + "," + v.getTop()
                    + " size " + v.getWidth() + "x" + v.getHeight());
        }
    }
}
