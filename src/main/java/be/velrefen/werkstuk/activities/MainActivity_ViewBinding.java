/*
 * Sends taps on the main screen's favourites and logout buttons to the MainActivity handlers with
 * the same names. Neither button is stored on the activity; only this binding keeps them. It keeps
 * them so that unbind can remove their click listeners and release the activity. unbind may run
 * only once after construction.
 */
package be.velrefen.werkstuk.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View favouritesButtonView;

  private View logoutButtonView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_btnFavourites, "method 'onFavouritesClicked'");
    favouritesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouritesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btnLogout, "method 'onLogoutClicked'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is only checked and cleared here, since this binding assigns no fields of the
    // activity.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listeners stops a late click from reaching an activity that is being torn down.
    favouritesButtonView.setOnClickListener(null);
    favouritesButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;

    this.target = null;
  }
}
