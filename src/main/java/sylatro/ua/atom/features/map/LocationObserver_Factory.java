/*
 * Builds LocationObserver objects from an application context and an app repository, both passed
 * straight to the constructor. Unlike the view model factories, it injects nothing after
 * construction.
 */
package sylatro.ua.atom.features.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.app.AppRepository;

public final class LocationObserver_Factory implements Factory<LocationObserver> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public LocationObserver_Factory(Provider<Context> appContextProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LocationObserver get() {
    // Both providers are read on every get call, and a new observer is constructed each time. This
    // class does no caching.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get());
  }

  public static LocationObserver_Factory create(Provider<Context> appContextProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LocationObserver_Factory(appContextProvider, appRepositoryProvider);
  }

  /**
   * Constructs directly from values the caller already holds, without going through the providers.
   */
  public static LocationObserver newInstance(Context appContext, AppRepository appRepository) {
    return new LocationObserver(appContext, appRepository);
  }
}
