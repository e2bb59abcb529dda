/*
 * Sets the two base class fields of an already constructed RideHistoryViewModel by delegating each
 * write to BaseViewModel_MembersInjector. The steps match the tail of
 * RideHistoryViewModel_Factory.get, so an instance built elsewhere ends up wired the same way.
 */
package sylatro.ua.atom.features.ride.history.item;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryViewModel_MembersInjector implements MembersInjector<RideHistoryViewModel> {
  // Held as a provider and read only during injectMembers, so the value is resolved at injection
  // time.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RideHistoryViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RideHistoryViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
