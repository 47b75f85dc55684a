/*
 * Fills each row of a list with a place's name, vicinity and icon. The icon is loaded with
 * Picasso.
 */
package be.velrefen.werkstuk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.models.Place;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * This {@link ArrayAdapter} shows each place with its icon, name and vicinity.
 */
public class CustomListAdapter extends ArrayAdapter<Place> {
    /**
     * The layout id that is inflated for each new row. It must contain the name, vicinity and
     * image views that getView looks up.
     */
    private final int resource;

    public CustomListAdapter(Context context, int resource, List<Place> places) {
        super(context, resource, places);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its texts and image are overwritten. A new
        // row is inflated with attachToRoot false, so the list attaches it.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // The place at this position in the list given to the constructor.
        Place place = getItem(position);
        ((TextView) view.findViewById(R.id.custom_list_txtName)).setText(place.getName());
        ((TextView) view.findViewById(R.id.custom_list_txtVicinity)).setText(place.getVicinity());
        // Picasso loads the icon URL asynchronously into the row's image view.
        Picasso.with(getContext()).load(place.getIcon()).into((ImageView) view.findViewById(R.id.custom_list_imageView));
        return view;
    }
}
