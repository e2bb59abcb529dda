/*
 * Sets the inherited context and user repository fields on an
 * IdentityVerificationRequiredViewModel that already exists, as Dagger's MembersInjector requires.
 * It stores the same two providers as the matching factory and hands their values to
 * BaseViewModel_MembersInjector. The factory also sets fields through that helper, so both paths
 * set the same fields the same way.
 */
package sylatro.ua.atom.features.dialog.identityverification;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityVerificationRequiredViewModel_MembersInjector implements MembersInjector<IdentityVerificationRequiredViewModel> {
  // Stored unread; each injectMembers call asks it for a value, so the injector itself caches
  // nothing.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IdentityVerificationRequiredViewModel_MembersInjector(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<IdentityVerificationRequiredViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new IdentityVerificationRequiredViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(IdentityVerificationRequiredViewModel instance) {
    // Context is set before the repository. Repeating the call reads both providers again and may
    // replace the fields with new objects when the providers are unscoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
