/*
 * Looks up MainTopFragment's three views by id and assigns them to its fields, failing if any is
 * missing or of the wrong type. unbind nulls those fields and the target, so a second unbind
 * throws.
 */
package be.velrefen.werkstuk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainTopFragment_ViewBinding<T extends MainTopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainTopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception when the lookup fails.
    target.searching = Utils.findRequiredViewAsType(source, R.id.main_top_txtSearching, "field 'searching'", TextView.class);
    target.found = Utils.findRequiredViewAsType(source, R.id.main_top_txtPlace, "field 'found'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.main_top_progressBar4, "field 'loader'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target becomes null after the first unbind, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searching = null;
    target.found = null;
    target.loader = null;

    this.target = null;
  }
}
