/*
 * Sets the context and user repository on an existing RegisterViewModel through
 * BaseViewModel_MembersInjector. The stored providers are called on each injectMembers, so
 * repeating it assigns fresh provider results.
 */
package sylatro.ua.atom.features.register;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static shortcut returning the MembersInjector interface type.
   */
  public static MembersInjector<RegisterViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // Mirrors the member steps in RegisterViewModel_Factory.get, so both paths leave the object
    // with the same fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
