/*
 * Injects the two inherited base-view-model members, context and user repository, into an existing
 * LoginFailedUserNotFoundViewModel. On every injectMembers call, it draws values from the
 * providers and hands them to the base view model's static helpers.
 */
package sylatro.ua.atom.features.login.error;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LoginFailedUserNotFoundViewModel_MembersInjector implements MembersInjector<LoginFailedUserNotFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFailedUserNotFoundViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The static entry point returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<LoginFailedUserNotFoundViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginFailedUserNotFoundViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFailedUserNotFoundViewModel instance) {
    // Each provider is queried at injection time, not when this injector is constructed.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
