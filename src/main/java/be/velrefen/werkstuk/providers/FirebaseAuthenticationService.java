/*
 * Wraps the shared Firebase Authentication instance: the user counts as signed in while it has a
 * current user, and login, register and logout pass straight to it. Login and register start an
 * asynchronous task and answer at once, from the task if it has already finished or else from the
 * sign-in state. Register also reports a failed attempt later on the registering screen.
 */
package be.velrefen.werkstuk.providers;

import android.app.Activity;
import android.support.annotation.NonNull;

import be.velrefen.werkstuk.activities.RegisterActivity;
import be.velrefen.werkstuk.contracts.AuthenticationService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

/**
 * This {@link AuthenticationService} signs the user in with Firebase Authentication.
 */
public class FirebaseAuthenticationService implements AuthenticationService {

    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Inject
    public FirebaseAuthenticationService() {
    }

    @Override
    public boolean authenticated() {
        return auth.getCurrentUser() != null;
    }

    @Override
    public boolean login(String email, String password, Activity activity) {
        // a finished sign-in tells its outcome; one still running, the sign-in state so far
        Task<AuthResult> task = auth.signInWithEmailAndPassword(email, password);
        return task.isComplete() ? task.isSuccessful() : authenticated();
    }

    @Override
    public boolean register(String email, String password, final Activity activity) {
        Task<AuthResult> task = auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (!task.isSuccessful()) {
                        ((RegisterActivity) activity).invalid.setText(task.getException().getMessage());
                    }
                }
            });
        return task.isComplete() ? task.isSuccessful() : authenticated();
    }

    @Override
    public void logout() {
        auth.signOut();
    }
}
