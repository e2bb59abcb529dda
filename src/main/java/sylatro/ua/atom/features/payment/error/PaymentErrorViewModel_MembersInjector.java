/*
 * Sets the Context and UserRepository members declared on the base class of a
 * PaymentErrorViewModel that has already been built. Both assignments go through
 * BaseViewModel_MembersInjector. These are the same two steps PaymentErrorViewModel_Factory.get()
 * runs after construction, so the two classes must be changed together if the base class gains or
 * loses an injected member.
 */
package sylatro.ua.atom.features.payment.error;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentErrorViewModel_MembersInjector implements MembersInjector<PaymentErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentErrorViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PaymentErrorViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentErrorViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentErrorViewModel instance) {
    // Each call fetches new values from the providers, so injecting an instance again overwrites
    // both members.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
