/*
 * Shows a place received as intent extras, opens it in the maps app, and can save it as a
 * favourite through Sugar ORM. setupView builds a new Place from the extras and fills the views.
 * onCreate then looks up stored places with the same latitude and longitude and hides the
 * favourite button when one exists. Saving also hides the button, so one screen cannot save the
 * same place twice through it.
 */
package be.velrefen.werkstuk.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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

import java.util.List;

/**
 * This {@link AppCompatActivity} represents the near places details
 * activity.
 */
public class PlacesDetailsActivity extends AppCompatActivity {

    @BindView(R.id.places_details_txtName)
    TextView txtName;
    @BindView(R.id.places_details_txtVicinity)
    TextView txtVicinity;
    @BindView(R.id.places_details_txtOpen)
    TextView txtOpen;
    @BindView(R.id.places_details_txtPhone)
    TextView txtPhone;
    @BindView(R.id.places_details_valueRating)
    RatingBar valueRating;
    @BindView(R.id.places_details_imageView)
    ImageView imageView;
    @BindView(R.id.places_details_btnFavourites)
    Button favouriteButton;

    /**
     * Unsaved until onFavouritesClicked; its id is not set from the extras.
     */
    private Place place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_details);
        ButterKnife.bind(this);
        // Sugar must be initialised before the Place lookup and save.
        SugarContext.init(this);

        // setupView must run first, because the query below reads place's coordinates.
        setupView();

        // Coordinates are compared as the string forms of the doubles, e.g. 50.85 is passed as
        // "50.85".
        List<Place> places =
            Place.find(Place.class, "latitude = ? and longitude = ?", String.valueOf(place.getLatitude()),
                       String.valueOf(place.getLongitude()));

        if (places.size() > 0) {
            favouriteButton.setVisibility(View.INVISIBLE);
        }
        else {
            favouriteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the textviews up with the correct values.
     */
    private void setupView() {
        place = new Place();
        Intent i = getIntent();
        place.setName(i.getExtras().getString("Name"));
        txtName.setText(place.getName());
        place.setIcon(i.getExtras().getString("Icon"));
        Picasso.with(this).load(place.getIcon()).into(imageView);
        place.setVicinity(i.getExtras().getString("Vicinity"));
        txtVicinity.setText(place.getVicinity());
        place.setOpen(i.getExtras().getString("Open"));
        txtOpen.setText(place.getOpen());
        place.setLatitude(i.getExtras().getDouble("Latitude"));
        place.setLongitude(i.getExtras().getDouble("Longitude"));
        place.setPhone(i.getExtras().getString("Phone"));
        txtPhone.setText(place.getPhone());
        place.setRating(i.getExtras().getDouble("Rating"));
        // Same conversion as a string: 3.7 becomes "3.7" and then 3.7f.
        float rating = Float.valueOf(String.valueOf(place.getRating()));
        valueRating.setRating(rating);
    }

    /**
     * This creates the intent redirect to Maps.
     */
    @OnClick(R.id.places_details_btnMaps)
    public void onMapsClicked() {
        String label = place.getName();
        // Example: latitude 50.85, longitude 4.35 and name Cafe give
        // geo:50.85,4.35?q=50.85%2C4.35(Cafe)&z=16; Uri.encode turns the comma into %2C and any
        // spaces in the name into %20.
        String uriBegin =
            "geo:" + String.valueOf(place.getLatitude()) + "," + String.valueOf(place.getLongitude());
        String query = String.valueOf(place.getLatitude()) + "," + String.valueOf(place.getLongitude())
                       + "(" + label + ")";
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
        Uri uri = Uri.parse(uriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Only the Google Maps app may handle this intent, and startActivity throws if it is not
        // installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * This saves the place to the DB as favourite.
     */
    @OnClick(R.id.places_details_btnFavourites)
    public void onFavouritesClicked() {
        // Inserts the place as a new row, after which FavouritesActivity lists it.
        place.save();
        Toast.makeText(getApplicationContext(), R.string.favourite_message, Toast.LENGTH_LONG).show();
        favouriteButton.setVisibility(View.INVISIBLE);
    }
}
