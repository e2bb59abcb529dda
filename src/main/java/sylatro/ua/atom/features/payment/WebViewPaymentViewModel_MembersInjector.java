/*
 * Sets the two base-class dependencies, Context and UserRepository, on a WebViewPaymentViewModel
 * that already exists. injectMembers hands each assignment to BaseViewModel_MembersInjector, the
 * same two steps that WebViewPaymentViewModel_Factory.get() performs after construction. The
 * SavedStateHandle is not handled here because it is passed through the constructor instead.
 */
package sylatro.ua.atom.features.payment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewPaymentViewModel_MembersInjector implements MembersInjector<WebViewPaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewPaymentViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WebViewPaymentViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new WebViewPaymentViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewPaymentViewModel instance) {
    // The providers are queried on every call, so injecting the same instance twice replaces both
    // members with whatever the providers return the second time.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
