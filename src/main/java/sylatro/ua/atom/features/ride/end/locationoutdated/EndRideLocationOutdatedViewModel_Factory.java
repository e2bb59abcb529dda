/*
 * Builds EndRideLocationOutdatedViewModel instances for Dagger. The view model takes no
 * constructor arguments, so get calls newInstance and then sets the context and user repository
 * through BaseViewModel_MembersInjector. Both providers are read on every get, and each call
 * constructs a new view model.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class EndRideLocationOutdatedViewModel_Factory implements Factory<EndRideLocationOutdatedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EndRideLocationOutdatedViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EndRideLocationOutdatedViewModel get() {
    EndRideLocationOutdatedViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static EndRideLocationOutdatedViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new EndRideLocationOutdatedViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns a bare instance with neither base field set; get fills both in right after.
   */
  public static EndRideLocationOutdatedViewModel newInstance() {
    return new EndRideLocationOutdatedViewModel();
  }
}
