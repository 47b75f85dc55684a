/*
 * Stand-in for Firebase Authentication (not served here; a sign-in service is not rebuilt).
 * It keeps the accounts in memory, with only the members that the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!password.equals(passwords.get(email))) {
            return new Task<>(new Exception("Unknown email or wrong password."));
        }
        return signIn();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return new Task<>(new Exception("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        return signIn();
    }

    private Task<AuthResult> signIn() {
        currentUser = new FirebaseUser();
        return new Task<>(null);
    }

    public void signOut() {
        currentUser = null;
    }
}
