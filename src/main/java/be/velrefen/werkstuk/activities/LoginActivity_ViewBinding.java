/*
 * Connects the login screen's views to a LoginActivity and sends taps on its login and register
 * buttons to the activity's handlers. The constructor looks up each view by id in the source view
 * and fails if a view is missing or has the wrong type. It keeps both clickable views so that
 * unbind can detach their listeners later. unbind must follow the constructor and may run only
 * once; it clears the activity's fields and the listeners.
 */
package be.velrefen.werkstuk.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.velrefen.werkstuk.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * After unbind this is null, and that null is how a repeated unbind is detected.
   */
  protected T target;

  private View loginButtonView;

  private View registerButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.login_inputEmail, "field 'inputEmail'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.login_inputPassword, "field 'inputPassword'", EditText.class);
    target.invalid = Utils.findRequiredViewAsType(source, R.id.login_txtInvalid, "field 'invalid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btnLogin, "field 'loginBtn' and method 'onLoginClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btnLogin, "field 'loginBtn'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap reaches
    // onLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // The register button is bound only for its click; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.login_btnRegister, "method 'onRegisterClicked'");
    registerButtonView = view;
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
    // A second call to unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputEmail = null;
    target.inputPassword = null;
    target.invalid = null;
    target.loginBtn = null;

    // Listeners are removed before the references are dropped, because the views can outlive this
    // binding and would otherwise keep calling into the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;

    this.target = null;
  }
}
