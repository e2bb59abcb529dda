/*
 * Fills the rate-ride view model's two inherited base fields, context and user repository, on an
 * instance built elsewhere. Each write is forwarded to the base view model's injector, so the
 * field handling lives in one place. create() wraps the two providers for later use.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RateRideInGooglePlayViewModel_MembersInjector implements MembersInjector<RateRideInGooglePlayViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RateRideInGooglePlayViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RateRideInGooglePlayViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RateRideInGooglePlayViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RateRideInGooglePlayViewModel instance) {
    // Each call reads both providers once and writes the values in this order. Calling it again
    // overwrites both fields with new reads.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
