/*
 * Starts the Places replacement, points the app's URL setting at it and keeps any key already set,
 * falling back to "replacement". It then resolves the launcher intent through the package manager,
 * builds that activity under Robolectric and prints which application started which activity and
 * where the server listens. Last, it prints each visible text view in the window, depth first.
 */
package be.velrefen.werkstuk;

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

import places.PlacesServer;

/**
 * The start: Robolectric, the host here, runs the Places replacement on loopback, points the
 * app's Places setting at it and opens the manifest's launcher activity through its Application.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        // The port comes from the werkstuk.places.port property when set; otherwise 0 lets the
        // system pick a free one.
        PlacesServer server = new PlacesServer(Integer.getInteger("werkstuk.places.port", 0));
        System.setProperty("werkstuk.places.url", server.url());
        System.setProperty("werkstuk.places.key", System.getProperty("werkstuk.places.key", "replacement"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
            Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println(context.getClass().getName() + " started " + activity.getClass().getName()
                           + ", Places replacement at " + server.url());
        show(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void show(View view) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                               + (text.getText().length() > 0 ? text.getText() : text.getHint()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
