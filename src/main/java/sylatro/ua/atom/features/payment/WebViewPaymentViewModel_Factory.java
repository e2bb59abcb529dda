/*
 * Builds WebViewPaymentViewModel instances for Dagger. get() first constructs the view model with
 * a SavedStateHandle. It then sets the Context and UserRepository members declared on the base
 * class through BaseViewModel_MembersInjector. Each get() call asks all three providers again and
 * returns a new view model, so any scoping or reuse must come from whatever holds this factory.
 */
package sylatro.ua.atom.features.payment;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewPaymentViewModel_Factory implements Factory<WebViewPaymentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewPaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewPaymentViewModel get() {
    // Only the SavedStateHandle goes through the constructor; the other two members are set after
    // it returns, so they are still unset while the constructor runs.
    WebViewPaymentViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static WebViewPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebViewPaymentViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  // A bare constructor call with no member injection: the Context and UserRepository members stay
  // unset until a caller injects them.
  public static WebViewPaymentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewPaymentViewModel(savedStateHandle);
  }
}
