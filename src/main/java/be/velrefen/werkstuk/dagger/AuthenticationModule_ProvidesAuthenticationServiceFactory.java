/*
 * Supplies the AuthenticationService for Dagger. Each get call asks the service provider for a
 * FirebaseAuthenticationService and passes it to
 * AuthenticationModule.providesAuthenticationService. That call returns the result and rejects
 * null.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.contracts.AuthenticationService;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvidesAuthenticationServiceFactory
    implements Factory<AuthenticationService> {
  private final AuthenticationModule module;

  private final Provider<FirebaseAuthenticationService> serviceProvider;

  public AuthenticationModule_ProvidesAuthenticationServiceFactory(
      AuthenticationModule module, Provider<FirebaseAuthenticationService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationService get() {
    // Every get asks the provider again, so whether the same service is returned depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.providesAuthenticationService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring the graph; it takes the same arguments as the constructor.
   */
  public static Factory<AuthenticationService> create(
      AuthenticationModule module, Provider<FirebaseAuthenticationService> serviceProvider) {
    return new AuthenticationModule_ProvidesAuthenticationServiceFactory(module, serviceProvider);
  }
}
