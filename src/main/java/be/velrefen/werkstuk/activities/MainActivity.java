/*
 * Sets up the main screen, hands it to the notification service and starts GPS updates, asking for
 * fine-location permission first when it is missing. Each fix goes out as an in-app
 * "location_update" broadcast carrying "lat" and "lon" extras. The bottom listener's updateViews
 * is passed on to the top fragment. Two buttons open the favourites or sign out and return to
 * login, and onDestroy stops the updates.
 */
package be.velrefen.werkstuk.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.contracts.MainBottomListener;
import be.velrefen.werkstuk.dagger.DaggerApplication;
import be.velrefen.werkstuk.fragments.MainTopFragment;
import be.velrefen.werkstuk.providers.AndroidNotificationService;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * This {@link AppCompatActivity} represents the main screen: it waits for a
 * location fix and lets the user pick a kind of place.
 */
public class MainActivity extends AppCompatActivity
                          implements MainBottomListener, LocationListener {

    /**
     * Request code sent with the permission request; the result handler does not compare it, since
     * this is the only request made here.
     */
    private static final int LOCATION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DaggerApplication.component().inject(this);
        // Runs after setContentView, because binding looks up the click targets in the inflated
        // layout.
        ButterKnife.bind(this);
        new AndroidNotificationService().sendNotification(this);
        requestLocationUpdates();
    }

    /**
     * This asks the system for location updates, or for the permission first.
     */
    private void requestLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Asks and returns; if the user grants, onRequestPermissionsResult calls this method
            // again, which then gets past the check.
            ActivityCompat.requestPermissions(
                this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A minimum time and distance of zero mean every GPS fix is delivered to
        // onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested; a denial
        // leaves location off and asks nothing further.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    /**
     * This broadcasts each location fix to the fragments, inside this app.
     */
    @Override
    public void onLocationChanged(Location location) {
        Intent i = new Intent("location_update");
        i.putExtra("lat", location.getLatitude());
        i.putExtra("lon", location.getLongitude());
        // Limits delivery to receivers in this package, so the coordinates stay within the app.
        i.setPackage(getPackageName());
        sendBroadcast(i);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void updateViews() {
        // Expects the top fragment to be present in the layout; the cast and the call assume it
        // was found.
        MainTopFragment top =
            (MainTopFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragmentTop);
        top.updateViews();
    }

    /**
     * This opens the favourites.
     */
    @OnClick(R.id.main_btnFavourites)
    public void onFavouritesClicked() {
        startActivity(new Intent(this, FavouritesActivity.class));
    }

    /**
     * This loggs out the user and shows the login screen.
     */
    @OnClick(R.id.main_btnLogout)
    public void onLogoutClicked() {
        new FirebaseAuthenticationService().logout();
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing takes this screen off the back stack, so going back from the login screen does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the location manager stops calling into a destroyed
        // activity.
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }
}
