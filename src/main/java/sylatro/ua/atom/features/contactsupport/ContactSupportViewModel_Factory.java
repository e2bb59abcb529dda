/*
 * Builds ContactSupportViewModel objects for Dagger in two stages. First the SavedStateHandle is
 * passed to the constructor. Then the context and user repository are set as fields through
 * BaseViewModel_MembersInjector. create only wraps the three providers, and each get call builds a
 * new instance and reads all three providers again.
 */
package sylatro.ua.atom.features.contactsupport;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  // The only provider that feeds the constructor; the other two are used for field injection after
  // construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ContactSupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Construction comes first and the fields are set only after this line, so the constructor can
    // rely on savedStateHandle but not on the context or repository.
    ContactSupportViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ContactSupportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactSupportViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  // Passes the handle straight to the constructor and sets no fields, so the result has no context
  // or repository until something injects them.
  public static ContactSupportViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ContactSupportViewModel(savedStateHandle);
  }
}
