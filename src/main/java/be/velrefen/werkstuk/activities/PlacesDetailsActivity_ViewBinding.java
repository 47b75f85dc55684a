/*
 * Binds PlacesDetailsActivity's views and click handlers for ButterKnife. The favourite button is
 * both a field and a click target, so it is looked up once, cast to Button for the field, and kept
 * as a View so its listener can be cleared later. unbind nulls every field and listener, and
 * throws if called again.
 */
package be.velrefen.werkstuk.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacesDetailsActivity_ViewBinding<T extends PlacesDetailsActivity> implements Unbinder {
  protected T target;

  private View favouriteButtonView;

  private View mapsButtonView;

  @UiThread
  public PlacesDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.places_details_txtName, "field 'txtName'", TextView.class);
    target.txtVicinity = Utils.findRequiredViewAsType(source, R.id.places_details_txtVicinity, "field 'txtVicinity'", TextView.class);
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.places_details_txtOpen, "field 'txtOpen'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.places_details_txtPhone, "field 'txtPhone'", TextView.class);
    target.valueRating = Utils.findRequiredViewAsType(source, R.id.places_details_valueRating, "field 'valueRating'", RatingBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.places_details_imageView, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the onFavouritesClicked listener; the text names both
    // uses in a missing-view error.
    view = Utils.findRequiredView(source, R.id.places_details_btnFavourites, "field 'favouriteButton' and method 'onFavouritesClicked'");
    // castView throws if the view with this id is not a Button.
    target.favouriteButton = Utils.castView(view, R.id.places_details_btnFavourites, "field 'favouriteButton'", Button.class);
    favouriteButtonView = view;
    // Debouncing drops a repeated tap until the main thread re-enables clicks, so one quick double
    // tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouritesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.places_details_btnMaps, "method 'onMapsClicked'");
    mapsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtVicinity = null;
    target.txtOpen = null;
    target.txtPhone = null;
    target.valueRating = null;
    target.imageView = null;
    target.favouriteButton = null;

    favouriteButtonView.setOnClickListener(null);
    favouriteButtonView = null;
    mapsButtonView.setOnClickListener(null);
    mapsButtonView = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
