/*
 * Shows every Place row stored through Sugar ORM as a list, and opens FavouritesDetailsActivity
 * for the tapped row. updateListView rebuilds the list from the database. Each click copies the
 * row's fields, including its database id, into intent extras whose keys the details screen reads
 * back, so both sides must use the same keys.
 */
package be.velrefen.werkstuk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.adapters.CustomListAdapter;
import be.velrefen.werkstuk.models.Place;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarContext;

import java.util.ArrayList;

/**
 * This {@link AppCompatActivity} represents the favourites activity.
 */
public class FavouritesActivity extends AppCompatActivity {
    @BindView(R.id.activity_favourites_listView)
    ListView listView;
    private ArrayList<Place> places;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        ButterKnife.bind(this);
        // Sugar ORM is initialised before updateListView queries the Place table.
        SugarContext.init(this);
        updateListView();
    }

    /**
     * This updates the favourite listview.
     */
    public void updateListView() {
        // The cast assumes listAll returns an ArrayList. The list is kept in the field so the
        // click listener indexes the same rows the adapter shows.
        places = (ArrayList<Place>) Place.listAll(Place.class);

        // With no saved rows the activity asks to be closed.
        if (places.size() == 0) {
            finish();
        }

        CustomListAdapter adapter =
            new CustomListAdapter(getApplicationContext(), R.layout.custom_list_layout, places);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), FavouritesDetailsActivity.class);

                // position indexes places directly, so the adapter must show rows in list order.
                Place place = places.get(position);
                i.putExtra("Id", place.getId());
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

}
