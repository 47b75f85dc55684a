/*
 * Shows one saved favourite rebuilt from intent extras, and lets the user open it in the maps app
 * or delete it. setupView copies each extra into a fresh Place and into the bound views. The two
 * click handlers then read that Place, so they rely on setupView having run in onCreate. Deleting
 * uses the Id extra to remove the matching Place rows through Sugar ORM, then returns to
 * FavouritesActivity, which reloads its list.
 */
package be.velrefen.werkstuk.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.models.Place;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarContext;
import com.squareup.picasso.Picasso;

/**
 * This {@link AppCompatActivity} represents the favourites details
 * activity.
 */
public class FavouritesDetailsActivity extends AppCompatActivity {

    @BindView(R.id.favourites_details_txtName)
    TextView txtName;
    @BindView(R.id.favourites_details_txtVicinity)
    TextView txtVicinity;
    @BindView(R.id.favourites_details_txtOpen)
    TextView txtOpen;
    @BindView(R.id.favourites_details_txtPhone)
    TextView txtPhone;
    @BindView(R.id.favourites_details_valueRating)
    RatingBar valueRating;
    @BindView(R.id.favourites_details_imageView)
    ImageView imageView;

    /**
     * Rebuilt from the extras in setupView; its id is the row key used for deletion.
     */
    private Place place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_details);
        SugarContext.init(this);
        // Views must be bound before setupView writes to them.
        ButterKnife.bind(this);

        setupView();
    }

    /**
     * This updates the value of the textviews.
     */
    private void setupView() {
        place = new Place();
        Intent i = getIntent();
        // getLong returns 0 when the Id extra is absent.
        place.setId(i.getExtras().getLong("Id"));
        place.setName(i.getExtras().getString("Name"));
        txtName.setText(place.getName());
        place.setIcon(i.getExtras().getString("Icon"));
        Picasso.with(this).load(place.getIcon()).into(imageView);
        place.setVicinity(i.getExtras().getString("Vicinity"));
        txtVicinity.setText(place.getVicinity());
        place.setOpen(i.getExtras().getString("Open"));
        txtOpen.setText(place.getOpen());
        place.setLongitude(i.getExtras().getDouble("Longitude"));
        place.setLatitude(i.getExtras().getDouble("Latitude"));
        place.setPhone(i.getExtras().getString("Phone"));
        txtPhone.setText(place.getPhone());
        place.setRating(i.getExtras().getDouble("Rating"));
        // The double rating becomes a float by way of its decimal text, e.g. 4.5 becomes "4.5" and
        // then 4.5f.
        float rating = Float.valueOf(String.valueOf(place.getRating()));
        valueRating.setRating(rating);
    }

    /**
     * This opens the view's location in maps.
     */
    @OnClick(R.id.favourites_details_btnMaps)
    public void onMapsClicked() {
        String label = place.getName();

        // For latitude 50.85, longitude 4.35 and name Cafe this builds
        // geo:50.85,4.35?q=50.85%2C4.35(Cafe)&z=16, where q places a labelled pin at the point and
        // z sets the zoom level.
        String uriBegin =
            "geo:" + String.valueOf(place.getLatitude()) + "," + String.valueOf(place.getLongitude());
        String query = String.valueOf(place.getLatitude()) + "," + String.valueOf(place.getLongitude())
                       + "(" + label + ")";
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
        Uri uri = Uri.parse(uriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the Google Maps package means startActivity throws
        // ActivityNotFoundException if that app is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * This removes the favourite instance from the DB.
     */
    @OnClick(R.id.favourites_details_btnDeleteFavourite)
    public void onDeleteFavouriteClicked() {
        // Deletes by the primary key column, passed as a string argument to the where clause.
        Place.deleteAll(Place.class,"id = ?", String.valueOf(place.getId()));
        Toast.makeText(getApplicationContext(), R.string.favourite_delete_message, Toast.LENGTH_LONG).show();
        Place.listAll(Place.class);
        Intent i = new Intent(getApplicationContext(), FavouritesActivity.class);
        // With CLEAR_TOP, an existing FavouritesActivity in the task and anything above it are
        // closed and it is started afresh, so its onCreate reloads the list without the deleted
        // row; if that was the last row, that screen closes too.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
