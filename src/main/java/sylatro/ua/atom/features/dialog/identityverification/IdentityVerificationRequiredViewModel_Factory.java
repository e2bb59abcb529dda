/*
 * Builds IdentityVerificationRequiredViewModel objects for Dagger. create only stores a Context
 * provider and a UserRepository provider. Each get call constructs a new instance with no
 * arguments. It then sets the inherited context and user repository through
 * BaseViewModel_MembersInjector. Both providers are read again on every call, so their scoping
 * decides whether instances share objects.
 */
package sylatro.ua.atom.features.dialog.identityverification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityVerificationRequiredViewModel_Factory implements Factory<IdentityVerificationRequiredViewModel> {
  // Read once per get call; its value goes to BaseViewModel_MembersInjector.injectContext after
  // construction.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IdentityVerificationRequiredViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IdentityVerificationRequiredViewModel get() {
    // The object exists before its fields are set, so the view model's constructor cannot use the
    // context or repository.
    IdentityVerificationRequiredViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static IdentityVerificationRequiredViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new IdentityVerificationRequiredViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  // Sets no fields; a caller using only this method must inject context and repository separately.
  public static IdentityVerificationRequiredViewModel newInstance() {
    return new IdentityVerificationRequiredViewModel();
  }
}
