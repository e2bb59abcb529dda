/*
 * Builds PhoneConfirmationViewModel objects on demand through Dagger's Factory interface. The
 * constructor only stores the four providers, and nothing is resolved until get(). Each get() call
 * pulls a value from every provider. It passes the saved state handle and SMS receiver to the
 * constructor, then sets the context and user repository through BaseViewModel_MembersInjector.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PhoneConfirmationViewModel_Factory implements Factory<PhoneConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PhoneConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.smsBroadcastReceiverProvider = smsBroadcastReceiverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneConfirmationViewModel get() {
    // Constructor arguments come first, and the context and user repository are assigned only
    // after the object exists, so neither is set while the constructor runs.
    PhoneConfirmationViewModel instance = newInstance(savedStateHandleProvider.get(), smsBroadcastReceiverProvider.get());
    // The context must be injected before the user repository, and this order matches
    // PhoneConfirmationViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers without calling any of them.
   */
  public static PhoneConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PhoneConfirmationViewModel_Factory(savedStateHandleProvider, smsBroadcastReceiverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Plain construction only: an object made here lacks the context and user repository that get()
   * adds afterwards.
   */
  public static PhoneConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      SmsBroadcastReceiver smsBroadcastReceiver) {
    return new PhoneConfirmationViewModel(savedStateHandle, smsBroadcastReceiver);
  }
}
