/*
 * Dagger factory for DownloadPlacesTask. It pulls a NetworkService from its Provider for each new
 * task, passes it to the constructor, and then runs the members injector on the result. Each get()
 * returns a new task, which is needed because an AsyncTask instance can only execute once.
 */
package be.velrefen.werkstuk.tasks;

import be.velrefen.werkstuk.contracts.NetworkService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadPlacesTask_Factory implements Factory<DownloadPlacesTask> {
    private final MembersInjector<DownloadPlacesTask> downloadPlacesTaskMembersInjector;
    private final Provider<NetworkService> serviceProvider;

    public DownloadPlacesTask_Factory(
            MembersInjector<DownloadPlacesTask> downloadPlacesTaskMembersInjector, Provider<NetworkService> serviceProvider) {
        assert downloadPlacesTaskMembersInjector != null;
        this.downloadPlacesTaskMembersInjector = downloadPlacesTaskMembersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DownloadPlacesTask get() {
        // Constructor injection comes first, then member injection on the new instance.
        // MembersInjectors.injectMembers returns that same instance.
        return MembersInjectors.injectMembers(
                downloadPlacesTaskMembersInjector, new DownloadPlacesTask(serviceProvider.get()));
    }

    public static Factory<DownloadPlacesTask> create(
            MembersInjector<DownloadPlacesTask> downloadPlacesTaskMembersInjector, Provider<NetworkService> serviceProvider) {
        return new DownloadPlacesTask_Factory(downloadPlacesTaskMembersInjector, serviceProvider);
    }
}
