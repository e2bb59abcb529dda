/*
 * Builds PaymentSuccessViewModel instances for Dagger. get() calls the no-argument constructor,
 * then sets the base-class Context and UserRepository members through
 * BaseViewModel_MembersInjector. Every get() call creates a new view model and queries both
 * providers again.
 */
package sylatro.ua.atom.features.payment.success;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentSuccessViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // With an empty constructor, both dependencies are supplied only by the member injection on
    // the next two lines.
    PaymentSuccessViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PaymentSuccessViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentSuccessViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  // Builds the view model without injecting anything; its base-class members stay unset until a
  // caller injects them.
  public static PaymentSuccessViewModel newInstance() {
    return new PaymentSuccessViewModel();
  }
}
