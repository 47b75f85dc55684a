/*
 * Assigns the places list view, found by id in the source view, to the PlacesActivity field.
 * unbind clears that field and may run only once. A missing view, or one of the wrong type, fails
 * at construction.
 */
package be.velrefen.werkstuk.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlacesActivity_ViewBinding<T extends PlacesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlacesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.place_listView, "field 'listView'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
