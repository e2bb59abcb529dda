/*
 * Builds AddCardViewModel instances on demand for the dependency graph. get first calls the
 * no-argument constructor. It then fills the Context and UserRepository fields inherited from the
 * base view model through the shared base injector.
 */
package sylatro.ua.atom.features.wallet.addcard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddCardViewModel get() {
    // The object must exist before its inherited fields can be set, since nothing is passed
    // through the constructor here.
    AddCardViewModel instance = newInstance();
    // Each get call pulls fresh values from both providers, so whether instances share a Context
    // or repository depends on how those providers are scoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static AddCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCardViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static AddCardViewModel newInstance() {
    return new AddCardViewModel();
  }
}
