/*
 * Concrete AppComponent. The Builder supplies module instances, and initialize() chains providers
 * into per-screen members injectors once. Each inject call then delegates to the matching
 * injector. The OkNetworkService chain via NetworkModule is shared by DownloadPlacesTask and
 * MainBottomFragment. The FirebaseAuthenticationService chain via AuthenticationModule is shared
 * by the login and register screens. NotificationModule is accepted by the Builder but enters no
 * chain.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.activities.LoginActivity;
import be.velrefen.werkstuk.activities.LoginActivity_MembersInjector;
import be.velrefen.werkstuk.activities.MainActivity;
import be.velrefen.werkstuk.activities.PlacesActivity;
import be.velrefen.werkstuk.activities.PlacesActivity_MembersInjector;
import be.velrefen.werkstuk.activities.RegisterActivity;
import be.velrefen.werkstuk.activities.RegisterActivity_MembersInjector;
import be.velrefen.werkstuk.contracts.AuthenticationService;
import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.fragments.MainBottomFragment;
import be.velrefen.werkstuk.fragments.MainBottomFragment_MembersInjector;
import be.velrefen.werkstuk.providers.FirebaseAuthenticationService_Factory;
import be.velrefen.werkstuk.providers.OkNetworkService_Factory;
import be.velrefen.werkstuk.tasks.DownloadPlacesTask;
import be.velrefen.werkstuk.tasks.DownloadPlacesTask_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<DownloadPlacesTask> downloadPlacesTaskProvider;

  private MembersInjector<PlacesActivity> placesActivityMembersInjector;

  private MembersInjector<MainBottomFragment> mainBottomFragmentMembersInjector;

  private Provider<AuthenticationService> providesAuthenticationServiceProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Only the Builder calls this, and all providers and injectors are ready once it returns.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component built with default module instances.
   */
  public static AppComponent create() {
    return builder().build();
  }

  /**
   * Order matters: each provider or injector is made from fields assigned above it. Moving a line
   * above its dependency would pass a still-null field into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providesNetworkServiceProvider =
        NetworkModule_ProvidesNetworkServiceFactory.create(
            builder.networkModule, OkNetworkService_Factory.create());

    // The noOp injector means DownloadPlacesTask gets no member injection here. Its network
    // service arrives through the shared provider.
    this.downloadPlacesTaskProvider =
        DownloadPlacesTask_Factory.create(
            MembersInjectors.<DownloadPlacesTask>noOp(), providesNetworkServiceProvider);

    this.placesActivityMembersInjector =
        PlacesActivity_MembersInjector.create(downloadPlacesTaskProvider);

    this.mainBottomFragmentMembersInjector =
        MainBottomFragment_MembersInjector.create(providesNetworkServiceProvider);

    // Same pattern as the network chain: the module method receives a
    // FirebaseAuthenticationService built by its own factory.
    this.providesAuthenticationServiceProvider =
        AuthenticationModule_ProvidesAuthenticationServiceFactory.create(
            builder.authenticationModule, FirebaseAuthenticationService_Factory.create());

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(providesAuthenticationServiceProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(providesAuthenticationServiceProvider);
  }

  @Override
  public void inject(PlacesActivity placesActivity) {
    placesActivityMembersInjector.injectMembers(placesActivity);
  }

  @Override
  public void inject(MainBottomFragment mainBottomFragment) {
    mainBottomFragmentMembersInjector.injectMembers(mainBottomFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // No injector exists for MainActivity, so this call leaves the activity unchanged.
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  /**
   * Module setters are optional: build() falls back to new instances for any module left null.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AuthenticationModule authenticationModule;

    private Builder() {}

    public AppComponent build() {
      // Defaults are created only here, so a module passed to networkModule(...) is kept as given.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull throws on null, so an explicit null never reaches build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      // The argument is only checked for null, then dropped.
      Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }
}
