/*
 * Creates InsufficientFundsViewModel objects on request. get() calls the no-argument constructor
 * and then sets the Context and UserRepository declared on the base view model, using
 * BaseViewModel_MembersInjector. Both providers are read freshly on each get(), so two view models
 * receive the same objects only if the providers are scoped that way.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class InsufficientFundsViewModel_Factory implements Factory<InsufficientFundsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InsufficientFundsViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InsufficientFundsViewModel get() {
    // Construction must come first because the injector methods need an existing instance.
    // Anything the constructor does therefore runs while the context and repository are still
    // unset.
    InsufficientFundsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static InsufficientFundsViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new InsufficientFundsViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static InsufficientFundsViewModel newInstance() {
    return new InsufficientFundsViewModel();
  }
}
