package app.ad.octopus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.octopus.ad.AdServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host app's side for the example and the tests: an activity, an empty inventory, the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    Activity activity;

    @Before
    public void setUp() {
        // AdServer keeps static state, so without this reset one test's inventory and sent records
        // would carry into the next.
        AdServer.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets posted results arrive, where a real host would simply wait. */
    static void idle() {
        // Runnables posted to the main looper run only when it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first view under this one that shows the text; false where none does. */
    static boolean click(View view, String text) {
        // getText gives a CharSequence, hence contentEquals. A Button is a TextView, so "Close"
        // matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // The search is depth-first in child order and stops at the first click that performClick
        // handles.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
