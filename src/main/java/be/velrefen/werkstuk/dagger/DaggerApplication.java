package be.velrefen.werkstuk.dagger;

import android.app.Application;

/**
 * This {@link Application} builds the dagger component once and serves it to the screens.
 */
public class DaggerApplication extends Application {

    private static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.create();
    }

    public static AppComponent component() {
        return component;
    }
}
