/*
 * Sets the auth field of a RegisterActivity from a provider of AuthenticationService, calling
 * provider.get() once for each injection.
 */
package be.velrefen.werkstuk.activities;

import be.velrefen.werkstuk.contracts.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AuthenticationService> authProvider;

  public RegisterActivity_MembersInjector(Provider<AuthenticationService> authProvider) {
    // The assert only checks when assertions are enabled, so a null provider may otherwise be
    // stored and fail later in get().
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AuthenticationService> authProvider) {
    return new RegisterActivity_MembersInjector(authProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.auth = authProvider.get();
  }

  /**
   * Static variant with no explicit null check; a null instance still fails with
   * NullPointerException on the field write.
   */
  public static void injectAuth(
      RegisterActivity instance, Provider<AuthenticationService> authProvider) {
    instance.auth = authProvider.get();
  }
}
