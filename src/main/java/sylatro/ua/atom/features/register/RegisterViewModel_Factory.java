/*
 * Builds RegisterViewModel objects through Dagger's Factory interface. Only the analytics provider
 * feeds the constructor. The context and user repository are set afterwards through
 * BaseViewModel_MembersInjector, and all three providers are resolved again on every get().
 */
package sylatro.ua.atom.features.register;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Analytics is the sole constructor argument, and the base members are assigned after
    // construction.
    RegisterViewModel instance = newInstance(analyticsProvider.get());
    // Same order as RegisterViewModel_MembersInjector: context first, then user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Plain construction; the context and user repository stay unset unless get() or a members
   * injector adds them.
   */
  public static RegisterViewModel newInstance(Analytics analytics) {
    return new RegisterViewModel(analytics);
  }
}
