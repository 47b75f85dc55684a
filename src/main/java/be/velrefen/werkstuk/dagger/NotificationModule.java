/*
 * Binds NotificationService to AndroidNotificationService. DaggerAppComponent reads no provider
 * from this module, so none of its inject methods use this binding.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.contracts.NotificationService;
import be.velrefen.werkstuk.providers.AndroidNotificationService;

import dagger.Provides;

@dagger.Module
public class NotificationModule {
    @Provides
    public NotificationService notificationService(AndroidNotificationService service){
        return  service;
    }
}
