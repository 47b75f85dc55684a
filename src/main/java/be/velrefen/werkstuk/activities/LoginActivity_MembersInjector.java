/*
 * Supplies LoginActivity's auth field from a Provider of AuthenticationService. The instance
 * method rejects a null activity, while the static injectAuth sets the field without that check.
 */
package be.velrefen.werkstuk.activities;

import be.velrefen.werkstuk.contracts.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthenticationService> authProvider;

  public LoginActivity_MembersInjector(Provider<AuthenticationService> authProvider) {  
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AuthenticationService> authProvider) {  
      return new LoginActivity_MembersInjector(authProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made for each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.auth = authProvider.get();
  }

  public static void injectAuth(LoginActivity instance, Provider<AuthenticationService> authProvider) {  
    instance.auth = authProvider.get();
  }
}
