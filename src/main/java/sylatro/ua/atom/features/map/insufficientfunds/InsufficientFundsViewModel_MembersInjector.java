/*
 * Fills the base-class Context and UserRepository members of an InsufficientFundsViewModel that
 * has already been constructed. The assignments go through BaseViewModel_MembersInjector, matching
 * what the factory does after construction. create() and the constructor just store the providers;
 * nothing is fetched until injectMembers runs.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class InsufficientFundsViewModel_MembersInjector implements MembersInjector<InsufficientFundsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InsufficientFundsViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InsufficientFundsViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new InsufficientFundsViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(InsufficientFundsViewModel instance) {
    // The order is fixed: context first, then repository. Each call asks the providers again, so
    // scoping decides whether repeated injections share objects.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
