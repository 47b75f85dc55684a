/*
 * Robolectric tests of signing up, in and out through the login and register screens against
 * Firebase Authentication, checked by which activity a screen starts next and which views or error
 * texts it shows. Each test begins signed out. registered() creates a fresh account through the
 * register screen and leaves it signed out, and loggedIn() fills and submits the login form. The
 * static click, type and nextStarted helpers are also used by the other test classes.
 */
package be.velrefen.werkstuk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import be.velrefen.werkstuk.activities.LoginActivity;
import be.velrefen.werkstuk.activities.MainActivity;
import be.velrefen.werkstuk.activities.RegisterActivity;
import be.velrefen.werkstuk.dagger.DaggerApplication;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static int accounts;

    private final FirebaseAuthenticationService auth = new FirebaseAuthenticationService();

    @Before
    public void signedOut() {
        auth.logout();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String nextStarted(Activity activity) {
        // Robolectric hands out each started intent once, so a second call sees the next one; it
        // expects one to have been started, since getComponent is called on the result.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Registers a new account through RegisterActivity and signs out again; returns its email. */
    private String registered() {
        String email = "user" + (++accounts) + "@example.com";
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        type(register, R.id.register_inputEmail, email);
        type(register, R.id.register_inputPassword, "secret");
        type(register, R.id.register_inputPasswordConfirmed, "secret");
        click(register, R.id.register_btnRegister);
        // A successful registration moves on to the main screen; signing out afterwards leaves the
        // account in place for the caller to log into.
        assertEquals(MainActivity.class.getName(), nextStarted(register));
        auth.logout();
        return email;
    }

    private static LoginActivity loggedIn(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_inputEmail, email);
        type(login, R.id.login_inputPassword, password);
        click(login, R.id.login_btnLogin);
        return login;
    }

    @Test
    public void startsWithTheLoginScreenThroughTheComponent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DaggerApplication);
        assertNotNull(DaggerApplication.component());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // While signed out, the login screen stays put and its error text starts hidden.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_txtInvalid).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logsInWithARegisteredAccountAndOutAgain() {
        String email = registered();
        LoginActivity login = loggedIn(email, "secret");
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(auth.authenticated());

        // an already signed-in user goes straight on, yet a wrong password is no sign-in
        LoginActivity again = loggedIn(email, "wrong");
        assertEquals(MainActivity.class.getName(), nextStarted(again));
        // Only that one start was queued, so the wrong-password submit itself started nothing
        // more.
        assertNull(shadowOf(again).getNextStartedActivity());

        auth.logout();
        assertFalse(auth.authenticated());
    }

    @Test
    public void aWrongPasswordShowsTheInvalidTextAndTheLoginButtonAfterTheRetry() {
        String email = registered();
        LoginActivity login = loggedIn(email, "wrong");
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_txtInvalid).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_btnLogin).getVisibility());
        // The button shows again only after the main looper clock moves on five seconds, so the
        // retry is posted with a delay of at most that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_btnLogin).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(auth.authenticated());
    }

    @Test
    public void emptyFieldsShowTheInvalidText() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_inputEmail, "someone@example.com");
        click(login, R.id.login_btnLogin);
        // Only the email is filled, and the empty password alone is enough to show the error and
        // stay on the screen.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_txtInvalid).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login, R.id.login_btnRegister);
        assertEquals(RegisterActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void registerValidatesAndRefusesAnEmailInUse() {
        String taken = registered();
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        TextView invalid = (TextView) register.findViewById(R.id.register_txtInvalid);
        // The register checks are reported in turn through the same text: empty email, then
        // missing password, then a mismatched confirmation, then the server's refusal of a taken
        // address.
        click(register, R.id.register_btnRegister);
        assertEquals(register.getString(R.string.errorInvalidEmail), invalid.getText().toString());
        type(register, R.id.register_inputEmail, "someone@example.com");
        click(register, R.id.register_btnRegister);
        assertEquals(register.getString(R.string.errorWeakPassword), invalid.getText().toString());
        type(register, R.id.register_inputPassword, "secret");
        type(register, R.id.register_inputPasswordConfirmed, "other");
        click(register, R.id.register_btnRegister);
        assertEquals(register.getString(R.string.errorPasswordFalseConfirm), invalid.getText().toString());

        type(register, R.id.register_inputEmail, taken);
        type(register, R.id.register_inputPasswordConfirmed, "secret");
        click(register, R.id.register_btnRegister);
        assertTrue(invalid.getText().toString().contains("already in use"));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(auth.authenticated());

        // refused while signed in too
        auth.login(taken, "secret", register);
        click(register, R.id.register_btnRegister);
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
