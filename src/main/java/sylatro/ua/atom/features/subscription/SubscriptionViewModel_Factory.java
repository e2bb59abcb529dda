/*
 * Builds SubscriptionViewModel instances for Dagger. The subscription repository goes in through
 * the constructor, and then the shared BaseViewModel injector sets the context and user repository
 * that live in the base class. Every get call asks each provider again, so whether instances are
 * shared is decided by the providers passed to create.
 */
package sylatro.ua.atom.features.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.subscription.SubscriptionRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The constructor runs first because field injection needs an existing object. The base-class
    // members cannot be set until newInstance returns.
    SubscriptionViewModel instance = newInstance(subscriptionRepositoryProvider.get());
    // These two steps match SubscriptionViewModel_MembersInjector.injectMembers, so both paths
    // leave the base fields set the same way.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * This only constructs the view model and leaves the base-class fields unset. A caller that uses
   * it outside get must inject them separately.
   */
  public static SubscriptionViewModel newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new SubscriptionViewModel(subscriptionRepository);
  }
}
