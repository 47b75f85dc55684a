/*
 * Sets PlacesActivity's task field from a Provider of DownloadPlacesTask. injectMembers throws on
 * a null activity, while the static injectTask sets the field directly.
 */
package be.velrefen.werkstuk.activities;

import be.velrefen.werkstuk.tasks.DownloadPlacesTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesActivity_MembersInjector implements MembersInjector<PlacesActivity> {
  private final Provider<DownloadPlacesTask> taskProvider;

  public PlacesActivity_MembersInjector(Provider<DownloadPlacesTask> taskProvider) {  
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  public static MembersInjector<PlacesActivity> create(Provider<DownloadPlacesTask> taskProvider) {  
      return new PlacesActivity_MembersInjector(taskProvider);
  }

  @Override
  public void injectMembers(PlacesActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider once, so whether activities share a task depends on the
    // provider.
    instance.task = taskProvider.get();
  }

  public static void injectTask(PlacesActivity instance, Provider<DownloadPlacesTask> taskProvider) {  
    instance.task = taskProvider.get();
  }
}
