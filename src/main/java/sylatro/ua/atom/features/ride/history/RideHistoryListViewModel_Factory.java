/*
 * Builds RideHistoryListViewModel instances for Dagger. get constructs one from the ride history
 * repository provider, then sets the context and user repository that the base view model holds
 * through BaseViewModel_MembersInjector. The factory keeps providers rather than values, so every
 * get call asks each provider again.
 */
package sylatro.ua.atom.features.ride.history;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.ridehistory.RideHistoryRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryListViewModel_Factory implements Factory<RideHistoryListViewModel> {
  private final Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryListViewModel_Factory(
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rideHistoryRepositoryProvider = rideHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RideHistoryListViewModel get() {
    // Construction must come first because the two base fields can only be written on an existing
    // instance; the constructor itself therefore cannot rely on the context or user repository.
    RideHistoryListViewModel instance = newInstance(rideHistoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  // Static entry point that only stores the three providers; nothing is built until get runs.
  public static RideHistoryListViewModel_Factory create(
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryListViewModel_Factory(rideHistoryRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  // Returns a view model built from its single constructor argument, with the context and user
  // repository still unset; a caller of this method must inject them itself, as get does.
  public static RideHistoryListViewModel newInstance(
      RideHistoryRepository rideHistoryRepository) {
    return new RideHistoryListViewModel(rideHistoryRepository);
  }
}
