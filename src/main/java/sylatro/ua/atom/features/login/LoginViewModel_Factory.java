/*
 * Builds LoginViewModel instances for Dagger. The SavedStateHandle goes through the constructor.
 * The context and user repository are then set on the instance through the base view model's
 * member injector. Each get call reads every provider again, and each call constructs a new view
 * model.
 */
package sylatro.ua.atom.features.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Construction must come first because the two injections below write into an existing
    // instance. Until they run, the object has no context or repository.
    LoginViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs only. Unlike get, this leaves the inherited context and user repository unset.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoginViewModel(savedStateHandle);
  }
}
