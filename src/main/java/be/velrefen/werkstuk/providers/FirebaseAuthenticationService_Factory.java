/*
 * Dagger factory singleton that hands out a new FirebaseAuthenticationService on every get(); the
 * no-argument constructor needs no dependencies.
 */
package be.velrefen.werkstuk.providers;

import dagger.internal.Factory;

public enum  FirebaseAuthenticationService_Factory  implements Factory<FirebaseAuthenticationService> {
    INSTANCE;

    @Override
    public FirebaseAuthenticationService get() {
        return new FirebaseAuthenticationService();
    }
    public static Factory<FirebaseAuthenticationService> create() {
        return INSTANCE;
    }

}
