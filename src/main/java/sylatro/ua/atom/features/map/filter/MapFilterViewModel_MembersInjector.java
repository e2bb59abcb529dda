/*
 * Injects the inherited Context and UserRepository members into a MapFilterViewModel that already
 * exists, handing each assignment to BaseViewModel_MembersInjector. It does the same injection
 * work as the factory's get(), without constructing anything, for instances built elsewhere.
 */
package sylatro.ua.atom.features.map.filter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MapFilterViewModel_MembersInjector implements MembersInjector<MapFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapFilterViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MapFilterViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MapFilterViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MapFilterViewModel instance) {
    // Context is set before UserRepository. Each provider is queried on every call, so injecting
    // again may hand over new objects, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
