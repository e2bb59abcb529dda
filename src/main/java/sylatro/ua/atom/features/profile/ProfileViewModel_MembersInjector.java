/*
 * Assigns the context and user repository of an existing ProfileViewModel through
 * BaseViewModel_MembersInjector. Both providers are queried again on each injectMembers call, so
 * each injection uses whatever they return at that moment.
 */
package sylatro.ua.atom.features.profile;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static shortcut returning the MembersInjector interface type.
   */
  public static MembersInjector<ProfileViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Mirrors the member steps in ProfileViewModel_Factory.get, so both paths set the same fields
    // in the same order.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
