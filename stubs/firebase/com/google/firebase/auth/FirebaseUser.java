/* Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth). */
package com.google.firebase.auth;

/**
 * Empty here, unlike Firebase's FirebaseUser, which offers getUid.
 */
public class FirebaseUser {
    FirebaseUser() {
    }
}
