/*
 * Builds the rate-ride view model. get() creates it with the no-argument constructor, then fills
 * the two fields it inherits from the base view model with values read from the context and user
 * repository providers. create() wraps the providers, and newInstance() returns a bare instance
 * without those fields.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RateRideInGooglePlayViewModel_Factory implements Factory<RateRideInGooglePlayViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RateRideInGooglePlayViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RateRideInGooglePlayViewModel get() {
    RateRideInGooglePlayViewModel instance = newInstance();
    // The fields are set only after the constructor returns, so the constructor cannot rely on the
    // context or the user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RateRideInGooglePlayViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RateRideInGooglePlayViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static RateRideInGooglePlayViewModel newInstance() {
    // The returned instance has no base fields set yet, so the caller must inject them.
    return new RateRideInGooglePlayViewModel();
  }
}
