/*
 * Sets the inherited context and user repository fields on an existing ContactSupportViewModel, as
 * Dagger's MembersInjector requires. The SavedStateHandle is not handled here because it is a
 * constructor argument. The two provider values go to BaseViewModel_MembersInjector, the same
 * helper the factory calls.
 */
package sylatro.ua.atom.features.contactsupport;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportViewModel_MembersInjector implements MembersInjector<ContactSupportViewModel> {
  // Read on each injectMembers call, not at construction of this injector.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ContactSupportViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ContactSupportViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactSupportViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactSupportViewModel instance) {
    // Context is set before the repository. Each call asks both providers again, so a repeated
    // injection can swap in new objects when the providers are unscoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
