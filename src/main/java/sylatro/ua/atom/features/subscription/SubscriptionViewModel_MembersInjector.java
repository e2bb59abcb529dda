/*
 * Sets the base-class fields on a SubscriptionViewModel that already exists, taking the context
 * and user repository from their providers. It runs the same two injections that the factory's get
 * performs after construction, through the shared BaseViewModel injector. The instance must be
 * constructed before this is called.
 */
package sylatro.ua.atom.features.subscription;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  /**
   * The instance must be non-null. Each call fetches values from both providers again and hands
   * them to the base injector, context first.
   */
  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
