/*
 * Fills the start-ride view model's inherited context and user repository fields on an instance
 * built without them. It holds only these two providers, because the other dependencies arrive
 * through the constructor. Each write is forwarded to the base view model's injector.
 */
package sylatro.ua.atom.features.ride.start;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class StartRideViewModel_MembersInjector implements MembersInjector<StartRideViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StartRideViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<StartRideViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StartRideViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(StartRideViewModel instance) {
    // Each call reads both providers once. Calling it twice replaces both fields with new reads.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
