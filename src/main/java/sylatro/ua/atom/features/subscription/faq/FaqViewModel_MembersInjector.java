/*
 * Injects the base-class fields into a FaqViewModel that has already been constructed, taking the
 * context and user repository from their providers. It performs the same steps as the tail of
 * FaqViewModel_Factory.get, through the shared BaseViewModel injector.
 */
package sylatro.ua.atom.features.subscription.faq;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FaqViewModel_MembersInjector implements MembersInjector<FaqViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FaqViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FaqViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FaqViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  /**
   * The instance must be non-null. Each call reads both providers again and passes the results to
   * the base injector, context first.
   */
  @Override
  public void injectMembers(FaqViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
