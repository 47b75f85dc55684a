/*
 * Binds NetworkService to OkNetworkService, constructed by Dagger. The binding is unscoped, so
 * each request gets a new instance.
 */
package be.velrefen.werkstuk.dagger;

import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.providers.OkNetworkService;

import dagger.Provides;

@dagger.Module
public class NetworkModule {


    @Provides
    public NetworkService providesNetworkService(OkNetworkService service){
        return service;
    }
}
