/*
 * Downloads a list of places in the background, fetches a details document for each result, and
 * hands the built Place list back to a TaskParent on the UI thread. The caller sets the parent
 * through the two-argument execute, which then starts the AsyncTask. Progress strings and the
 * final result, which is null on failure, reach the parent through update and finished.
 */
package be.velrefen.werkstuk.tasks;

import android.os.AsyncTask;

import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.models.Place;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadPlacesTask extends AsyncTask<String, String, ArrayList<Place>> {

    /**
     * Not final because it is only known when execute(TaskParent, ...) is called; the callbacks
     * dereference it without a null check.
     */
    private TaskParent parent;
    private final NetworkService service;

    public interface TaskParent {
        void update(String value);
        void finished(ArrayList<Place> result);
    }

    @Inject
    public DownloadPlacesTask(NetworkService service) {
        this.service = service;
    }

    public void execute(TaskParent parent, String... params) {
        this.parent = parent;
        // Calls AsyncTask's own execute, so doInBackground runs on a worker thread with params[0]
        // as the list URL. Like any AsyncTask, one instance can only be executed once.
        execute(params);
    }

    @Override
    protected ArrayList<Place> doInBackground(String... params) {
        ArrayList<Place> places = new ArrayList<>();
        publishProgress("Downloading");

        try {
            String str = service.downloadSynchronous(params[0]);
            JSONObject googleJSON = new JSONObject(str);
            // A response that has an error_message skips parsing and falls through to the final
            // return null.
            if (googleJSON.isNull("error_message")) {
                JSONArray googleArray = googleJSON.getJSONArray("results");
                for (int i = 0; i < googleArray.length(); i++) {
                    // The counter is zero-based, so 20 results report "0/20" through "19/20" and
                    // never "20/20".
                    publishProgress(String.format("%d/%d", i, googleArray.length()));
                    JSONObject geometry = googleArray.getJSONObject(i).getJSONObject("geometry");
                    JSONObject location = geometry.getJSONObject("location");
                    Double lat = location.getDouble("lat");
                    Double lng = location.getDouble("lng");
                    // Stays empty when opening_hours is missing or open_now is false; only an open
                    // place gets "Open".
                    String openNow = "";
                    if (!googleArray.getJSONObject(i).isNull("opening_hours")) {
                        JSONObject open = googleArray.getJSONObject(i).getJSONObject("opening_hours");
                        if (open.getBoolean("open_now")) {
                            openNow = "Open";
                        }
                    }

                    String icon = googleArray.getJSONObject(i).getString("icon");
                    String name = googleArray.getJSONObject(i).getString("name");
                    String vicinity = googleArray.getJSONObject(i).getString("vicinity");
                    String place_id = googleArray.getJSONObject(i).getString("place_id");

                    // One extra synchronous request per result, so 20 results cost 21 downloads. A
                    // result without a "result" object throws a JSONException and discards the
                    // whole list.
                    String detailsContent = service.downloadSynchronous(service.getPlaceDetailsUrl(place_id));
                    JSONObject place_detailsJSON = new JSONObject(detailsContent);
                    JSONObject place_result = place_detailsJSON.getJSONObject("result");
                    // A missing rating is stored as 0, which cannot be told apart from a real
                    // rating of 0.
                    double rating = 0;
                    if (!place_result.isNull("rating")) {
                        rating = place_result.getDouble("rating");
                    }
                    String phone = "";
                    if (!place_result.isNull("formatted_phone_number")) {
                        phone = place_result.getString("formatted_phone_number");
                    }
                    places.add(new Place(lat, lng, icon, name, vicinity, openNow, phone, rating));
                }
                return places;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on an API error message or on any JSON or IO failure, so finished() must handle
        // null.
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // Runs on the UI thread, so the parent can update views directly.
        parent.update(values[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<Place> result) {
        parent.finished(result);
    }

}
