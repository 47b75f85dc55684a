/*
 * Contract for account access: sign in, sign up, sign out and a check for a current session. login
 * and register report success as a boolean.
 */
package be.velrefen.werkstuk.contracts;

import android.app.Activity;

public interface AuthenticationService {

    boolean authenticated();

    boolean login(String email, String password, Activity activity);

    boolean register(String email, String password, Activity activity);

    void logout();
}
