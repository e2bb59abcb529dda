/*
 * Fills the context and user repository of an already constructed PhoneConfirmationViewModel by
 * delegating to BaseViewModel_MembersInjector. Providers are stored at construction and called
 * again on every injectMembers, so repeated injection assigns fresh provider results.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PhoneConfirmationViewModel_MembersInjector implements MembersInjector<PhoneConfirmationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PhoneConfirmationViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static shortcut that returns the MembersInjector interface type rather than this class.
   */
  public static MembersInjector<PhoneConfirmationViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PhoneConfirmationViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationViewModel instance) {
    // Same two calls in the same order as the factory's get(), so instances built either way
    // receive identical members.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
