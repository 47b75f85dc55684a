/*
 * Screen that takes an email and a password typed twice, checks them, passes them to an
 * AuthenticationService and opens MainActivity when sign-up succeeds. A click copies the email and
 * first password into fields. register() then runs validate() and makes the service call only if
 * that passes. validate() shows the first problem it finds in the invalid TextView.
 */
package be.velrefen.werkstuk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.contracts.AuthenticationService;
import be.velrefen.werkstuk.dagger.DaggerApplication;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class RegisterActivity extends AppCompatActivity{

    @Inject
    AuthenticationService auth;

    @BindView(R.id.register_inputEmail)
    EditText inputEmail;
    @BindView(R.id.register_inputPassword)
    EditText inputPassword;
    @BindView(R.id.register_inputPasswordConfirmed)
    EditText inputPasswordConfirmed;
    private String email;
    private String password;
    public TextView invalid;


    private static final String TAG = "Login/Register";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        DaggerApplication.component().inject(this);
        // setContentView must run before ButterKnife.bind and findViewById, since both look up
        // views in the inflated layout.
        ButterKnife.bind(this);
        invalid = (TextView) findViewById(R.id.register_txtInvalid);
        auth = new FirebaseAuthenticationService();
    }

    @OnClick(R.id.register_btnRegister)
    public void onRegisterClicked() {
        // validate() reads these fields rather than the inputs, so they must be set before
        // register() runs.
        email = inputEmail.getText().toString();
        password = inputPassword.getText().toString();
        register();
    }

    public void register() {
        // The && short-circuits, so auth.register is never called when validation fails, and
        // MainActivity opens only if both calls return true.
        if (validate() && auth.register(email, password, this)) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
    }

    /**
     * Checks run in the order email, password, confirmation and stop at the first failure. For
     * example, an empty email with mismatched passwords shows only errorInvalidEmail. The
     * confirmation is read straight from its EditText.
     */
    public boolean validate() {
        boolean valid = false;
        if (email.isEmpty()) {
            invalid.setText(getString(R.string.errorInvalidEmail));
        } else if (password.isEmpty()) {
            invalid.setText(getString(R.string.errorWeakPassword));
        } else if (!password.equals(inputPasswordConfirmed.getText().toString())) {
            invalid.setText(getString(R.string.errorPasswordFalseConfirm));
        } else {
            valid = true;
        }

        return valid;
    }
}
