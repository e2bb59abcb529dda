/*
 * Builds TutorialPageViewModel instances. A SavedStateHandle is passed to the constructor, and
 * then the context and user repository are set on the new object through
 * BaseViewModel_MembersInjector. Every get call asks each provider for a value, so each view model
 * receives whatever handle the provider yields at that moment, not a cached one.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class TutorialPageViewModel_Factory implements Factory<TutorialPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TutorialPageViewModel get() {
    // The saved-state handle reaches the object only through the constructor, while the base-class
    // members are injected after construction.
    TutorialPageViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static TutorialPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TutorialPageViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds the page view model from the handle alone. Anyone calling it directly skips the two
   * member injections that get performs on the result.
   */
  public static TutorialPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TutorialPageViewModel(savedStateHandle);
  }
}
