/*
 * Test helpers that start activities under Robolectric and read back what they display, and
 * AppTest reuses launch and text. launchApp asks the package manager for the launcher intent,
 * launch turns that intent's component into a class and runs it through its lifecycle, and text
 * walks the view tree.
 */
package selvirix.onlinedrivinglicence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as its host: the package manager's launch
 * intent for the app opens its activity, which is printed with the text that it shows.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, or getComponent is null and this throws. The
        // class must also extend Activity, or asSubclass throws ClassCastException.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Walks the tree depth-first. A TextView, buttons included, gives its text plus a newline, and
     * a ViewGroup gives its children's text in order. Any other view gives an empty string.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    static Activity launchApp() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // This throws if the package has no launcher activity, since getLaunchIntentForPackage
        // then returns null.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity opened = launchApp();
        System.out.print("Opened " + opened.getClass().getSimpleName() + ":\n" + text(opened.findViewById(android.R.id.content)));
    }
}
