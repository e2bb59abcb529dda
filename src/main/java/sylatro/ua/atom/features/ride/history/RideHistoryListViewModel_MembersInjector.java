/*
 * Fills in the two fields RideHistoryListViewModel inherits from its base class, on an instance
 * that already exists, by delegating each write to BaseViewModel_MembersInjector. It performs the
 * same steps as the last two lines of RideHistoryListViewModel_Factory.get, for callers that
 * construct the view model some other way.
 */
package sylatro.ua.atom.features.ride.history;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryListViewModel_MembersInjector implements MembersInjector<RideHistoryListViewModel> {
  // Read only inside injectMembers, so the context is fetched when injection happens, not when
  // this injector is created.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryListViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RideHistoryListViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryListViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RideHistoryListViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
