/*
 * Builds PaymentErrorViewModel instances for Dagger. get() calls the no-argument constructor, then
 * sets the Context and UserRepository members declared on the base class, in that order. Every
 * get() call creates a fresh view model and queries both providers again.
 */
package sylatro.ua.atom.features.payment.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentErrorViewModel_Factory implements Factory<PaymentErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentErrorViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentErrorViewModel get() {
    // The constructor takes no arguments, so every dependency of this view model arrives through
    // member injection after construction.
    PaymentErrorViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PaymentErrorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentErrorViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  // Returns an instance whose base-class members are still unset; a caller must inject them before
  // using it.
  public static PaymentErrorViewModel newInstance() {
    return new PaymentErrorViewModel();
  }
}
