/*
 * Sets the base-class fields of a FreeRideViewModel that has already been built. The injectMembers
 * method takes a context and a user repository from its providers and hands them to the base view
 * model injector. Unlike the factory, it neither constructs the view model nor supplies Analytics.
 */
package sylatro.ua.atom.features.freeride;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FreeRideViewModel_MembersInjector implements MembersInjector<FreeRideViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FreeRideViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static creator that mirrors the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<FreeRideViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FreeRideViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FreeRideViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
