/*
 * Wires RegisterActivity's views. The constructor finds the three EditTexts and the register
 * button in source, stores the inputs in the target and routes button clicks to onRegisterClicked.
 * unbind reverses all of this. The button is kept in its own field so unbind can remove its
 * listener.
 */
package be.velrefen.werkstuk.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131493018;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view has the wrong type, so the
    // layout must contain all three inputs and the button.
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.register_inputEmail, "field 'inputEmail'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.register_inputPassword, "field 'inputPassword'", EditText.class);
    target.inputPasswordConfirmed = Utils.findRequiredViewAsType(source, R.id.register_inputPasswordConfirmed, "field 'inputPasswordConfirmed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btnRegister, "method 'onRegisterClicked'");
    view2131493018 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: the first unbind sets it to null at the end, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputEmail = null;
    target.inputPassword = null;
    target.inputPasswordConfirmed = null;

    view2131493018.setOnClickListener(null);
    view2131493018 = null;

    this.target = null;
  }
}
