/*
 * Creates LocationPermissionViewModel objects on request. Unlike the no-argument view models, this
 * one takes an AppPreferencesRepository through its constructor. get() reads that repository from
 * its provider, constructs the view model with it, then injects the inherited Context and
 * UserRepository through BaseViewModel_MembersInjector. All three providers are queried on every
 * get().
 */
package sylatro.ua.atom.features.map.locationpermission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  /**
   * Feeds the constructor argument; the other two providers serve the base-class fields injected
   * after construction.
   */
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationPermissionViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // The preferences repository is available from the constructor onward. Context and
    // UserRepository are set only on the next two lines, so the constructor must not use them.
    LocationPermissionViewModel instance = newInstance(appPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LocationPermissionViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LocationPermissionViewModel_Factory(appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs the view model without injecting any fields. Callers who use this directly must
   * inject the base members themselves, for example through
   * LocationPermissionViewModel_MembersInjector.
   */
  public static LocationPermissionViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new LocationPermissionViewModel(appPreferencesRepository);
  }
}
