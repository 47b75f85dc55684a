/*
 * Fills MainBottomFragment's injected NetworkService field. Both injectMembers and the static
 * injectHttp call get() on the stored provider and assign the result to the fragment's http field.
 */
package be.velrefen.werkstuk.fragments;

import be.velrefen.werkstuk.contracts.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBottomFragment_MembersInjector implements MembersInjector<MainBottomFragment> {
  private final Provider<NetworkService> httpProvider;

  public MainBottomFragment_MembersInjector(Provider<NetworkService> httpProvider) {
    assert httpProvider != null;
    this.httpProvider = httpProvider;
  }

  public static MembersInjector<MainBottomFragment> create(Provider<NetworkService> httpProvider) {
    return new MainBottomFragment_MembersInjector(httpProvider);
  }

  @Override
  public void injectMembers(MainBottomFragment instance) {
    // A null fragment is rejected before the provider is asked; injectHttp has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.http = httpProvider.get();
  }

  public static void injectHttp(MainBottomFragment instance, Provider<NetworkService> httpProvider) {
    instance.http = httpProvider.get();
  }
}
