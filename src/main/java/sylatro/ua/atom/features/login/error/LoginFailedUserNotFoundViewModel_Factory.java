/*
 * Creates LoginFailedUserNotFoundViewModel instances. The view model has a no-argument
 * constructor, so get builds it empty and then sets the context and user repository through the
 * base view model's member injector. Each call to get constructs a new object and reads both
 * providers again.
 */
package sylatro.ua.atom.features.login.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LoginFailedUserNotFoundViewModel_Factory implements Factory<LoginFailedUserNotFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFailedUserNotFoundViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginFailedUserNotFoundViewModel get() {
    // Construction precedes injection because the helpers write into an existing instance.
    LoginFailedUserNotFoundViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LoginFailedUserNotFoundViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginFailedUserNotFoundViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns a bare instance whose inherited context and user repository are still unset; only get
   * fills them.
   */
  public static LoginFailedUserNotFoundViewModel newInstance() {
    return new LoginFailedUserNotFoundViewModel();
  }
}
