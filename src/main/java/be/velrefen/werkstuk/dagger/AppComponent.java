/*
 * Dependency graph built from the network, authentication and notification modules. Each inject
 * method fills the @Inject fields of one screen or fragment type.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.activities.LoginActivity;
import be.velrefen.werkstuk.activities.MainActivity;
import be.velrefen.werkstuk.activities.PlacesActivity;
import be.velrefen.werkstuk.activities.RegisterActivity;
import be.velrefen.werkstuk.fragments.MainBottomFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope ties scoped bindings to a single component instance.
 */
@Singleton
@Component(modules = {NetworkModule.class, AuthenticationModule.class, NotificationModule.class})
public interface AppComponent {

    void inject(PlacesActivity placesActivity);

    void inject(MainBottomFragment mainBottomFragment);

    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(MainActivity mainActivity);

}
