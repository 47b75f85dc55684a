/*
 * Supplies the NetworkService for Dagger. It takes an OkNetworkService from its provider and
 * passes it through NetworkModule.providesNetworkService. The construction asserts that both
 * arguments are non-null.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.providers.OkNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  private final Provider<OkNetworkService> serviceProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(
      NetworkModule module, Provider<OkNetworkService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NetworkService get() {
    // If the module method returns null, this throws with the given message instead of passing
    // null on to the object that needs it.
    return Preconditions.checkNotNull(
        module.providesNetworkService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkService> create(
      NetworkModule module, Provider<OkNetworkService> serviceProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, serviceProvider);
  }
}
