/*
 * Binds AuthenticationService to FirebaseAuthenticationService, which Dagger constructs itself.
 * The method is unscoped, so every request gets a fresh instance.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.contracts.AuthenticationService;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;

import dagger.Provides;

@dagger.Module
public class AuthenticationModule {

    @Provides
    public AuthenticationService providesAuthenticationService(FirebaseAuthenticationService service){
        return service;
    }

}
