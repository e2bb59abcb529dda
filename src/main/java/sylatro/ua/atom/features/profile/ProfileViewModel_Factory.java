/*
 * Builds ProfileViewModel objects through Dagger's Factory interface. Providers are only stored
 * here and are resolved on each get(). Every call passes the app repository and app preferences
 * repository to the constructor. It then assigns the context and user repository through
 * BaseViewModel_MembersInjector.
 */
package sylatro.ua.atom.features.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.app.AppRepository;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Constructor arguments are resolved and used first, and the two base members follow, so they
    // are not yet set while the constructor runs.
    ProfileViewModel instance = newInstance(appRepositoryProvider.get(), appPreferencesRepositoryProvider.get());
    // Context before user repository, the same order ProfileViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so no dependency is created at this point.
   */
  public static ProfileViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(appRepositoryProvider, appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs without member injection; the result lacks the context and user repository that
   * get() supplies.
   */
  public static ProfileViewModel newInstance(AppRepository appRepository,
      AppPreferencesRepository appPreferencesRepository) {
    return new ProfileViewModel(appRepository, appPreferencesRepository);
  }
}
