/*
 * Wires MainBottomFragment to its inflated layout and undoes that wiring on unbind. The
 * constructor looks up the two containers and ten buttons by id and fails if any is missing or of
 * the wrong type. It gives each button a debouncing click listener that forwards to the matching
 * handler on the target. Every button is kept in its own field so that unbind can detach its
 * listener later. unbind works once: it clears target, and a second call throws.
 */
package be.velrefen.werkstuk.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainBottomFragment_ViewBinding<T extends MainBottomFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these ten fields holds one button, in the same order as the handlers are wired below,
   * so unbind can remove its listener.
   */
  private View view2131493037;

  private View view2131493038;

  private View view2131493039;

  private View view2131493040;

  private View view2131493041;

  private View view2131493042;

  private View view2131493043;

  private View view2131493044;

  private View view2131493045;

  private View view2131493046;

  @UiThread
  public MainBottomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not the expected class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'linearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.main_bottom_scroll, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.main_bottom_btnCafe, "method 'onCafeClicked'");
    view2131493037 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself after the
    // previous one, so a quick double tap starts one PlacesActivity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCafeClicked();
      }
    });
    // This lookup uses bottom_btnGas_station, matching the id in the fragment's @OnClick for
    // onGasStationClicked.
    view = Utils.findRequiredView(source, R.id.bottom_btnGas_station, "method 'onGasStationClicked'");
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGasStationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnParking, "method 'onParkingClicked'");
    view2131493039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnPolice, "method 'onPoliceClicked'");
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnRestaurant, "method 'onRestaurantClicked'");
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestaurantClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnAtm, "method 'onAtmClicked'");
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnHospital, "method 'onHospitalClicked'");
    view2131493043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHospitalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnCar_wash, "method 'onCarwashClicked'");
    view2131493044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarwashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnBakery, "method 'onBakeryClicked'");
    view2131493045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBakeryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_btnBank, "method 'onBankClicked'");
    view2131493046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so this check makes a second call fail
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's container fields are null, so any later call to them in the
    // fragment would fail.
    target.linearLayout = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so the button no longer points
    // back to the fragment.
    view2131493037.setOnClickListener(null);
    view2131493037 = null;
    view2131493038.setOnClickListener(null);
    view2131493038 = null;
    view2131493039.setOnClickListener(null);
    view2131493039 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493043.setOnClickListener(null);
    view2131493043 = null;
    view2131493044.setOnClickListener(null);
    view2131493044 = null;
    view2131493045.setOnClickListener(null);
    view2131493045 = null;
    view2131493046.setOnClickListener(null);
    view2131493046 = null;

    this.target = null;
  }
}
