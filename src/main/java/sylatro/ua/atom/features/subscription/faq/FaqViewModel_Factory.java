/*
 * Builds FaqViewModel instances for Dagger. The subscription repository is passed to the
 * constructor, and then the base-class context and user repository are set through BaseViewModel's
 * injector. Every get asks each provider again, so sharing of instances depends on the providers
 * given to create.
 */
package sylatro.ua.atom.features.subscription.faq;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.subscription.SubscriptionRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FaqViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // Construction has to come first, because the base-class fields can only be injected into an
    // existing object.
    FaqViewModel instance = newInstance(subscriptionRepositoryProvider.get());
    // These two steps mirror FaqViewModel_MembersInjector.injectMembers, so a view model built
    // here ends up with the same base fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static FaqViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FaqViewModel_Factory(subscriptionRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * This only calls the constructor, so the base-class fields remain unset until something injects
   * them.
   */
  public static FaqViewModel newInstance(SubscriptionRepository subscriptionRepository) {
    return new FaqViewModel(subscriptionRepository);
  }
}
