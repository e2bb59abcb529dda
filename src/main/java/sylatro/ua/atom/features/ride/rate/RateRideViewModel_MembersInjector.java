/*
 * Sets the two fields RateRideViewModel inherits from its base class on an existing instance,
 * delegating each write to BaseViewModel_MembersInjector. It repeats the last two steps of
 * RateRideViewModel_Factory.get for instances built some other way.
 */
package sylatro.ua.atom.features.ride.rate;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateRideViewModel_MembersInjector implements MembersInjector<RateRideViewModel> {
  // Read only inside injectMembers, so the value is resolved when injection happens.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RateRideViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RateRideViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RateRideViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RateRideViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
