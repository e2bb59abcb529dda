/*
 * Injects the base-class fields into a WalletViewModel that has already been constructed, pulling
 * the context and user repository from their providers. It performs the same two steps that
 * WalletViewModel_Factory.get runs after construction, using the shared BaseViewModel injector.
 */
package sylatro.ua.atom.features.wallet;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WalletViewModel_MembersInjector implements MembersInjector<WalletViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WalletViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WalletViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WalletViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  /**
   * The instance must be non-null. Each call fetches both values from the providers again and
   * passes them to the base injector, context first.
   */
  @Override
  public void injectMembers(WalletViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
