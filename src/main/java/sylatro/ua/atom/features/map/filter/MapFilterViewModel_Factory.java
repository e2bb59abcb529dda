/*
 * Builds MapFilterViewModel instances for Dagger. get() constructs one with the no-argument
 * constructor, then fills its inherited base-class members with a Context and a UserRepository
 * taken from the two providers. Each get() call asks both providers again, so whether instances
 * share those objects depends on how the providers are scoped.
 */
package sylatro.ua.atom.features.map.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MapFilterViewModel_Factory implements Factory<MapFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapFilterViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MapFilterViewModel get() {
    MapFilterViewModel instance = newInstance();
    // Field injection runs only after construction, so the constructor cannot rely on the context
    // or repository being set yet.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MapFilterViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MapFilterViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static MapFilterViewModel newInstance() {
    return new MapFilterViewModel();
  }
}
