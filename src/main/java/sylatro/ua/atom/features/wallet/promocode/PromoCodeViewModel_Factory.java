/*
 * Builds PromoCodeViewModel instances for the dependency graph using two styles of injection.
 * Analytics goes in through the constructor, while Context and UserRepository are inherited base
 * fields set afterwards by the shared base injector. The factory keeps one provider for each of
 * the three dependencies and queries all of them on every get call.
 */
package sylatro.ua.atom.features.wallet.promocode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PromoCodeViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // Analytics is a constructor argument, so it is fetched before the object exists; the base
    // fields can only be injected once the instance is built.
    PromoCodeViewModel instance = newInstance(analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PromoCodeViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PromoCodeViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Takes only Analytics because the remaining dependencies are assigned as fields, not
   * constructor parameters.
   */
  public static PromoCodeViewModel newInstance(Analytics analytics) {
    return new PromoCodeViewModel(analytics);
  }
}
