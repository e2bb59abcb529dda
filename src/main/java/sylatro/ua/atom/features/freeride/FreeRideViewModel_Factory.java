/*
 * Builds a FreeRideViewModel on demand by constructing it with an Analytics value and then setting
 * the context and user repository through the shared base view model injector. The three providers
 * are held from construction, and each get call asks all three again. Whether the returned values
 * are shared or fresh therefore depends on those providers.
 */
package sylatro.ua.atom.features.freeride;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FreeRideViewModel_Factory implements Factory<FreeRideViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FreeRideViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FreeRideViewModel get() {
    // The constructor runs before either base field is set, so FreeRideViewModel's constructor
    // cannot rely on the context or user repository.
    FreeRideViewModel instance = newInstance(analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static FreeRideViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FreeRideViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs the view model without setting the base fields, so a caller of this method must set
   * the context and user repository itself.
   */
  public static FreeRideViewModel newInstance(Analytics analytics) {
    return new FreeRideViewModel(analytics);
  }
}
