/*
 * Fills the Context and UserRepository of a PaymentSuccessViewModel that already exists, taking a
 * fresh value from each Provider on every injectMembers call. Both assignments go through
 * BaseViewModel_MembersInjector, so only the two dependencies declared by the base class are set
 * here, the same pair that PaymentSuccessViewModel_Factory.get() sets after construction.
 */
package sylatro.ua.atom.features.wallet.success;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PaymentSuccessViewModel_MembersInjector implements MembersInjector<PaymentSuccessViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentSuccessViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PaymentSuccessViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PaymentSuccessViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessViewModel instance) {
    // Context is set before UserRepository, the same order the factory's get() uses.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
