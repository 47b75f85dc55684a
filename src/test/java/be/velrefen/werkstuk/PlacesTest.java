/*
 * Robolectric tests of the places list, place details and favourites screens against a local
 * Places replacement server. Before each test the server starts on a free port and the URL and key
 * settings point OkNetworkService at it; after each test it stops. places() opens the list for a
 * kind and polls until it fills or the activity closes, opened() taps a row and builds the
 * activity that tap started, and assertMaps checks the hand-off to maps.
 */
package be.velrefen.werkstuk;

import static be.velrefen.werkstuk.AccountTest.click;
import static be.velrefen.werkstuk.AccountTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import be.velrefen.werkstuk.activities.FavouritesActivity;
import be.velrefen.werkstuk.activities.FavouritesDetailsActivity;
import be.velrefen.werkstuk.activities.PlacesActivity;
import be.velrefen.werkstuk.activities.PlacesDetailsActivity;
import be.velrefen.werkstuk.models.Place;
import be.velrefen.werkstuk.providers.OkNetworkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import places.PlacesServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private PlacesServer server;

    @Before
    public void startPlaces() throws Exception {
        server = new PlacesServer(0);
        // Set before any activity builds a URL, since OkNetworkService reads these properties each
        // time.
        System.setProperty("werkstuk.places.url", server.url());
        System.setProperty("werkstuk.places.key", "test");
    }

    @After
    public void stopPlaces() {
        server.stop();
    }

    private static PlacesActivity places(String type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacesActivity.class)
            .putExtra("url", new OkNetworkService().getPlaceUrl(type, 51.2194, 4.4025));
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.place_listView);
        // The download finishes on another thread, so the loop sleeps and drains the main looper
        // up to 200 times for 50 ms, about ten seconds, stopping early once the list has an
        // adapter or the activity is finishing.
        for (int i = 0; i < 200 && list.getAdapter() == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static <T extends Activity> T opened(Activity from, int listId, int row, Class<T> type) {
        ((ListView) from.findViewById(listId)).performItemClick(null, row, row);
        // Expects the click to have started an activity, and builds the next screen from that
        // intent as a tap would.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertMaps(Activity activity, int id) {
        click(activity, id);
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The geo URI begins with the place's coordinates and then carries a query.
        assertTrue(maps.getDataString().startsWith("geo:51.2155,4.401?q="));
    }

    @Test
    public void listsTheNearbyPlacesOfAKindAndShowsOne() throws Exception {
        PlacesActivity activity = places("cafe");
        ListView list = (ListView) activity.findViewById(R.id.place_listView);
        // The replacement server's cafe search yields two places, in this order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Kulminator", ((Place) list.getAdapter().getItem(0)).getName());
        assertEquals("Café Pelikaan", ((Place) list.getAdapter().getItem(1)).getName());

        PlacesDetailsActivity details = opened(activity, R.id.place_listView, 0, PlacesDetailsActivity.class);
        assertEquals("Kulminator", text(details, R.id.places_details_txtName));
        assertEquals("Vleminckveld 32, Antwerpen", text(details, R.id.places_details_txtVicinity));
        assertEquals("Open", text(details, R.id.places_details_txtOpen));
        assertEquals("03 232 45 38", text(details, R.id.places_details_txtPhone));
        // The rating bar must hold 4.7 to within 0.01, as float ratings are not exact.
        assertEquals(4.7f, ((RatingBar) details.findViewById(R.id.places_details_valueRating)).getRating(), 0.01f);
        assertMaps(details, R.id.places_details_btnMaps);
    }

    @Test
    public void aFavouriteIsSavedListedOpenedAndDeleted() throws Exception {
        PlacesDetailsActivity details = opened(places("cafe"), R.id.place_listView, 0, PlacesDetailsActivity.class);
        assertEquals(View.VISIBLE, details.findViewById(R.id.places_details_btnFavourites).getVisibility());
        click(details, R.id.places_details_btnFavourites);
        assertEquals(details.getString(R.string.favourite_message), ShadowToast.getTextOfLatestToast());
        // After saving, the button hides, and a freshly opened details screen for the same place
        // hides it as well, so the favourite is stored and not only held by the first screen.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.places_details_btnFavourites).getVisibility());
        details = opened(places("cafe"), R.id.place_listView, 0, PlacesDetailsActivity.class);
        assertEquals(View.INVISIBLE, details.findViewById(R.id.places_details_btnFavourites).getVisibility());

        FavouritesActivity favourites = Robolectric.setupActivity(FavouritesActivity.class);
        // Exactly the one saved place is listed.
        assertEquals(1, ((ListView) favourites.findViewById(R.id.activity_favourites_listView)).getAdapter().getCount());
        FavouritesDetailsActivity favourite =
            opened(favourites, R.id.activity_favourites_listView, 0, FavouritesDetailsActivity.class);
        assertEquals("Kulminator", text(favourite, R.id.favourites_details_txtName));
        assertEquals("03 232 45 38", text(favourite, R.id.favourites_details_txtPhone));
        assertMaps(favourite, R.id.favourites_details_btnMaps);

        click(favourite, R.id.favourites_details_btnDeleteFavourite);
        assertEquals(favourite.getString(R.string.favourite_delete_message), ShadowToast.getTextOfLatestToast());
        assertEquals(FavouritesActivity.class.getName(), nextStarted(favourite));
        // Deleting the only favourite empties the list, and a new favourites screen then finishes
        // on its own.
        assertTrue(Robolectric.setupActivity(FavouritesActivity.class).isFinishing());
    }

    @Test
    public void withoutNetworkItToastsAndCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the list screen toasts the resource message and finishes, which
        // also ends the polling in places().
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(places("cafe").isFinishing());
        assertEquals(app.getString(R.string.checkRequiredResources), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorAnswerToastsTheLimitAndCloses() throws Exception {
        // Only the key setting changes; the test expects the answer for that key to end in the
        // limit toast and a closed screen.
        System.setProperty("werkstuk.places.key", "");
        assertTrue(places("cafe").isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.limit), ShadowToast.getTextOfLatestToast());
    }
}
