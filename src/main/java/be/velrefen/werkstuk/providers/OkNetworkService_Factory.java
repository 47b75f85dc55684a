/*
 * Dagger factory singleton that builds a fresh OkNetworkService on every get() call, with no
 * injected dependencies.
 */
package be.velrefen.werkstuk.providers;

import dagger.internal.Factory;

public enum OkNetworkService_Factory implements Factory<OkNetworkService> {
    INSTANCE;

    @Override
    public OkNetworkService get() {
        return new OkNetworkService();
    }
    public static Factory<OkNetworkService> create() {
        return INSTANCE;
    }
}
