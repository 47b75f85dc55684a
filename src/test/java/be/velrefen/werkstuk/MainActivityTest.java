/*
 * Robolectric tests of the main screen: a simulated GPS fix revealing the place kinds and turning
 * a kind into a Places search, the permission request, the favourites and logout buttons, and the
 * reminder alarms with the notification they post. located() grants fine location before the
 * activity is created, so onCreate registers for updates at once, then feeds one fix through
 * Robolectric's location manager.
 */
package be.velrefen.werkstuk;

import static be.velrefen.werkstuk.AccountTest.click;
import static be.velrefen.werkstuk.AccountTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import be.velrefen.werkstuk.activities.FavouritesActivity;
import be.velrefen.werkstuk.activities.LoginActivity;
import be.velrefen.werkstuk.activities.MainActivity;
import be.velrefen.werkstuk.activities.PlacesActivity;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;
import be.velrefen.werkstuk.providers.OkNetworkService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity located(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Before any fix, the kinds layout and the place text are hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_bottom_layout).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_top_txtPlace).getVisibility());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling delivers the fix and the broadcast made from it, so the screen has reacted before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aLocationFixRevealsTheKindsAndAKindOpensItsPlaces() {
        MainActivity main = located(51.2194, 4.4025);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_top_txtPlace).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_top_progressBar4).getVisibility());
        // the fix stays inside the app
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(app.getPackageName(), broadcasts.get(broadcasts.size() - 1).getPackage());

        click(main, R.id.main_bottom_btnBank);
        Intent places = shadowOf(main).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), places.getComponent().getClassName());
        // The search URL is rebuilt from the same coordinates, so the fix must reach the bottom
        // screen unchanged: type bank, location 51.2194,4.4025, radius 1500 and the current key.
        assertEquals(new OkNetworkService().getPlaceUrl("bank", 51.2194, 4.4025), places.getStringExtra("url"));
    }

    @Test
    public void asksForTheLocationPermissionWhenNotGranted() {
        // No permission is granted here, so onCreate asks for it instead of registering for
        // updates.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                     shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void favouritesAndLogOutEntries() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.main_btnFavourites);
        assertEquals(FavouritesActivity.class.getName(), nextStarted(main));
        click(main, R.id.main_btnLogout);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        // Logging out finishes the main screen and leaves no signed-in user, checked through a
        // fresh service over the same Firebase instance.
        assertTrue(main.isFinishing());
        assertFalse(new FirebaseAuthenticationService().authenticated());
    }

    @Test
    public void remindersAreSetAndPostTheNotification() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // noon each day; Friday, Saturday and Sunday each week
        List<Long> intervals = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            intervals.add(alarm.getIntervalMs());
        }
        Collections.sort(intervals);
        long day = AlarmManager.INTERVAL_DAY;
        // Once sorted, the intervals must be exactly one day and three weeks, whatever order the
        // alarms were scheduled in.
        assertEquals(Arrays.asList(day, 7 * day, 7 * day, 7 * day), intervals);

        // Fires the first alarm in the scheduled list; its pending intent must lead to the
        // notification read below under id 30.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(30);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notificationTextPlace), notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification must reopen the main screen.
        assertEquals(MainActivity.class.getName(),
                     shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
