/*
 * Builds WebViewViewModel instances for Dagger. get() passes a SavedStateHandle from its Provider
 * to the constructor, then sets the Context and UserRepository through
 * BaseViewModel_MembersInjector. Each call to get() asks all three providers again. create() wraps
 * the providers, and newInstance() builds a view model from the SavedStateHandle alone, leaving
 * the other two unset.
 */
package sylatro.ua.atom.features.webview;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Only the SavedStateHandle reaches the constructor; the Context and UserRepository arrive
    // afterwards, so constructor code can read saved state but not those two.
    WebViewViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static WebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebViewViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewViewModel(savedStateHandle);
  }
}
