/*
 * Injects the Context and UserRepository into a WebViewViewModel that already exists, fetching
 * both from their Providers each time injectMembers runs. The SavedStateHandle is not handled
 * here; it only enters through the constructor.
 */
package sylatro.ua.atom.features.webview;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WebViewViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebViewViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // Same order as WebViewViewModel_Factory.get(): Context first, then UserRepository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
