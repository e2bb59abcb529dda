/*
 * Builds BranchObserver objects on request. Three providers are stored at construction. Each get
 * call takes one value from each of them and passes the three values to the BranchObserver
 * constructor through newInstance. create is a static wrapper around the constructor, and
 * newInstance lets a caller that already holds a Context, a MainActivity and an
 * AppPreferencesRepository skip the providers.
 */
package sylatro.ua.atom.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class BranchObserver_Factory implements Factory<BranchObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public BranchObserver_Factory(Provider<Context> contextProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  /**
   * Calls the providers in the order context, activity, preferences. Nothing is cached here, so
   * every call constructs a new BranchObserver.
   */
  @Override
  public BranchObserver get() {
    return newInstance(contextProvider.get(), mainActivityProvider.get(), appPreferencesRepositoryProvider.get());
  }

  public static BranchObserver_Factory create(Provider<Context> contextProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new BranchObserver_Factory(contextProvider, mainActivityProvider, appPreferencesRepositoryProvider);
  }

  public static BranchObserver newInstance(Context context, MainActivity mainActivity,
      AppPreferencesRepository appPreferencesRepository) {
    return new BranchObserver(context, mainActivity, appPreferencesRepository);
  }
}
