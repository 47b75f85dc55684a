/*
 * Login screen that reads an email and password, asks the injected AuthenticationService to log
 * in, and opens MainActivity on success. Dagger injects auth before ButterKnife binds the views,
 * and an already authenticated user is forwarded at once. A login click hides the button, tries at
 * once, and posts a second attempt five seconds later through a Handler. A failed attempt shows
 * the invalid message and the button again.
 */
package be.velrefen.werkstuk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.contracts.AuthenticationService;
import be.velrefen.werkstuk.dagger.DaggerApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * This {@link AppCompatActivity} represents the login screen.
 *
 * Text fields for the email and password.
 */
public class LoginActivity extends AppCompatActivity {

  /**
   * Set on each login click and read by login, including by the delayed retry.
   */
  private String email, password;

  @Inject AuthenticationService auth;

  private static final String TAG = "Login/Register";
  @BindView(R.id.login_inputEmail)
  EditText inputEmail;
  @BindView(R.id.login_inputPassword)
  EditText inputPassword;
  @BindView(R.id.login_txtInvalid)
  TextView invalid;
  @BindView(R.id.login_btnLogin)
  Button loginBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);

    // setup dependencies
    DaggerApplication.component().inject(this);

    // setup the view
    ButterKnife.bind(this);
    invalid.setVisibility(View.INVISIBLE);

    // redirect to mainactivity when already authenticated
    if (auth.authenticated()) {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

  }

  /**
   * This loggs in the user.
   */
  @OnClick(R.id.login_btnLogin)
  public void onLoginClicked() {
    email = inputEmail.getText().toString();
    password = inputPassword.getText().toString();

    // Both fields must be non-empty; otherwise only the invalid message is shown and auth is never
    // called.
    if (!email.isEmpty() && !password.isEmpty()) {
        login();
        loginBtn.setVisibility(View.INVISIBLE);

        // Try the login once more after five seconds.
        Handler handler = new Handler();
        // The Runnable runs on the main thread after 5000 ms, whatever the first attempt returned.
        handler.postDelayed(new Runnable() {
            public void run() {
                    login();
            }
        }, 5000);
    } else {
        invalid.setVisibility(View.VISIBLE);
    }
  }

    /**
     * Passes this activity to auth.login. A true result opens MainActivity with SINGLE_TOP, so a
     * MainActivity already at the top is reused rather than stacked.
     */
    public void login() {
        if (auth.login(email, password, this)) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                              .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        else {
            invalid.setVisibility(View.VISIBLE);
            loginBtn.setVisibility(View.VISIBLE);
        }
    }
  /**
   * This opens the RegisterActivity
   */
  @OnClick(R.id.login_btnRegister)
  public void onRegisterClicked() {
    Intent i = new Intent(this, RegisterActivity.class);
    startActivity(i);
  }

}
