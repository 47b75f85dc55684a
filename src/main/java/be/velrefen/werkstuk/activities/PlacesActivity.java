/*
 * Lists places downloaded by the injected DownloadPlacesTask from a url passed as an intent extra,
 * with a progress dialog while the task runs. The activity is the task's TaskParent: update
 * changes the dialog text, and finished either fills the list view and dismisses the dialog or,
 * for a null result, shows the limit message and closes. Without a connected network the task is
 * not started. Tapping a row opens PlacesDetailsActivity with that place's fields as extras.
 */
package be.velrefen.werkstuk.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.adapters.CustomListAdapter;
import be.velrefen.werkstuk.dagger.DaggerApplication;
import be.velrefen.werkstuk.models.Place;
import be.velrefen.werkstuk.tasks.DownloadPlacesTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This {@link AppCompatActivity} represents the near places activity.
 */
public class PlacesActivity extends AppCompatActivity
                            implements DownloadPlacesTask.TaskParent {

    /**
     * Injected in onCreate before execute is called on it.
     */
    @Inject DownloadPlacesTask task;

    @BindView(R.id.place_listView)
    ListView listView;

    /**
     * Starts empty and is replaced by the task's result in finished; the click listener reads it
     * by position.
     */
    private ArrayList<Place> places;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        DaggerApplication.component().inject(this);
        ButterKnife.bind(this);
        places = new ArrayList<Place>();

        // create the progress dialog
        String url = getIntent().getExtras().getString("url");
        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        // Offline, the dialog is closed and the activity finishes without starting the task.
        if (!isNetworkAvailable()) {
            Toast.makeText(this,getString(R.string.checkRequiredResources),Toast.LENGTH_LONG).show();
            dialog.dismiss();
            finish();
        }
        else {
            // this is passed as the TaskParent that receives update and finished.
            task.execute(this, url);
        }
    }

    /**
     * Updates the listviews.
     */
    public void updateResultListViews() {
        CustomListAdapter adapter =
            new CustomListAdapter(getApplicationContext(), R.layout.custom_list_layout, places);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), PlacesDetailsActivity.class);

                // No Id extra is sent, unlike the favourites list, so the details screen builds an
                // unsaved Place.
                Place place = places.get(position);
                i.putExtra("Name", place.getName());
                i.putExtra("Icon", place.getIcon());
                i.putExtra("Vicinity", place.getVicinity());
                i.putExtra("Latitude", place.getLatitude());
                i.putExtra("Longitude", place.getLongitude());
                i.putExtra("Open", place.getOpen());
                i.putExtra("Phone", place.getPhone());
                i.putExtra("Rating", place.getRating());

                startActivity(i);
            }
        });
    }

    @Override
    public void update(String progress) {
        // Replaces the dialog message with the task's progress text.
        dialog.setMessage(progress);
    }

    @Override
    public void finished(ArrayList<Place> places) {
        this.places = places;
        // Without a result, show the limit message and close the activity.
        if (places != null)  {
            updateResultListViews();
            dialog.dismiss();
        }
        else {
            Toast.makeText(this,getString(R.string.limit),Toast.LENGTH_LONG).show();
            dialog.dismiss();
            finish();
        }
    }

    /**
     * This checks if the network is still available in this activity.
     *
     * @return boolean depending on network status
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means none is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
