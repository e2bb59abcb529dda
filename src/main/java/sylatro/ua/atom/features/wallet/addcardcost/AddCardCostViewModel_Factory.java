/*
 * Builds AddCardCostViewModel instances on demand for the dependency graph. get first calls the
 * no-argument constructor. It then sets the Context and UserRepository fields inherited from the
 * base view model through the shared base injector.
 */
package sylatro.ua.atom.features.wallet.addcardcost;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class AddCardCostViewModel_Factory implements Factory<AddCardCostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddCardCostViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddCardCostViewModel get() {
    // Construction has to come first because the inherited fields can only be assigned on an
    // existing object.
    AddCardCostViewModel instance = newInstance();
    // Both providers are queried on every get call, so sharing of the injected values between
    // instances depends on the providers' scoping.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static AddCardCostViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCardCostViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static AddCardCostViewModel newInstance() {
    return new AddCardCostViewModel();
  }
}
