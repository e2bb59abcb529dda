/*
 * Builds a SelectFleetViewModel on each get call from a single constructor argument, the
 * app-preferences repository, then sets the context and user repository through
 * BaseViewModel_MembersInjector. Providers are stored at construction and each is queried once per
 * get, constructor argument first and base-class members after. newInstance returns an object with
 * only the constructor argument applied.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SelectFleetViewModel_Factory implements Factory<SelectFleetViewModel> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectFleetViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectFleetViewModel get() {
    // The instance must exist before the two base-class members below can be assigned to it.
    SelectFleetViewModel instance = newInstance(appPreferencesRepositoryProvider.get());
    // Same two assignments, in the same order, as SelectFleetViewModel_MembersInjector performs;
    // keep them matching.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SelectFleetViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SelectFleetViewModel_Factory(appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Context and user repository stay unset on the returned object until something injects them.
   */
  public static SelectFleetViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new SelectFleetViewModel(appPreferencesRepository);
  }
}
