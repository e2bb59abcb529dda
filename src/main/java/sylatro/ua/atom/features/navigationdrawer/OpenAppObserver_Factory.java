/*
 * Creates an OpenAppObserver on each get call by taking an app repository and an app-preferences
 * repository from the stored providers and passing them to the constructor. Unlike the view-model
 * factories alongside it, this factory sets no members after construction; every dependency it
 * supplies goes through the constructor. create wraps the providers, and newInstance builds from
 * ready objects.
 */
package sylatro.ua.atom.features.navigationdrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.app.AppRepository;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class OpenAppObserver_Factory implements Factory<OpenAppObserver> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public OpenAppObserver_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public OpenAppObserver get() {
    // Both providers are queried on every call, and new runs each time, so each get yields a
    // separate observer.
    return newInstance(appRepositoryProvider.get(), appPreferencesRepositoryProvider.get());
  }

  public static OpenAppObserver_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new OpenAppObserver_Factory(appRepositoryProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Takes the two repositories directly rather than through providers, with the same constructor
   * call get uses.
   */
  public static OpenAppObserver newInstance(AppRepository appRepository,
      AppPreferencesRepository appPreferencesRepository) {
    return new OpenAppObserver(appRepository, appPreferencesRepository);
  }
}
