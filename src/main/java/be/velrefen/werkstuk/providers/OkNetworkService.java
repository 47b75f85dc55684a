/*
 * Builds Google Places request URLs from a base address and key read from system properties, and
 * fetches URLs with one shared OkHttp client. download runs the request on OkHttp's threads and
 * reports to the caller's callback through onSuccess or onFailure; downloadSynchronous blocks the
 * calling thread and throws instead. In both, a status outside 2xx becomes an IOException naming
 * the code.
 */
package be.velrefen.werkstuk.providers;

import be.velrefen.werkstuk.contracts.NetworkService;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This {@link NetworkService} talks to the Google Places web service with OkHttp.
 *
 * The service's address and key are the settings werkstuk.places.url and werkstuk.places.key.
 */
public class OkNetworkService implements NetworkService {

    private static final String PLACES_URL = "https://maps.googleapis.com/maps/api/place/";
    private static final int RADIUS = 1500;

    private final OkHttpClient client = new OkHttpClient();

    @Inject
    public OkNetworkService() {
    }

    /**
     * Read on every call, so a property set later, as the tests do, applies to the next URL built.
     */
    private static String placesUrl() {
        return System.getProperty("werkstuk.places.url", PLACES_URL);
    }

    private static String key() {
        return System.getProperty("werkstuk.places.key", "");
    }

    @Override
    public String getPlaceDetailsUrl(String placeId) {
        // For example, base B and place id bank-groenplaats give B +
        // details/json?placeid=bank-groenplaats&key= followed by the key.
        return placesUrl() + "details/json?placeid=" + placeId + "&key=" + key();
    }

    @Override
    public String getPlaceUrl(String type, double latitude, double longitude) {
        // Coordinates print with Java's double formatting, so 51.2194 and 4.4025 give
        // location=51.2194,4.4025, followed by radius=1500 meters, the type and the key.
        return placesUrl() + "nearbysearch/json?location=" + latitude + "," + longitude
               + "&radius=" + RADIUS + "&type=" + type + "&key=" + key();
    }

    @Override
    public void download(String url, final Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Reading the body can fail too, so it sits inside the try and its error also
                    // reaches onFailure.
                    callback.onSuccess(response.body().string());
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    @Override
    public String downloadSynchronous(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body().string();
    }
}
