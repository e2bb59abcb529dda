/*
 * Fills the injectable fields of an existing CameraViewModel from four providers held since
 * construction. injectMembers asks each provider for a value and writes it into the instance. The
 * context and user repository go through BaseViewModel_MembersInjector's shared setters, and the
 * saved state handle and app preferences repository go through this class's own static setters.
 * Every injectMembers call queries all four providers again, so whether repeated calls get the
 * same objects depends on how each provider is scoped.
 */
package sylatro.ua.atom.features.camera;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public CameraViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new CameraViewModel_MembersInjector(contextProvider, userRepositoryProvider, savedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    // Values are fetched one line at a time, so if a provider throws, the fields written by
    // earlier lines stay set and the instance is left partly filled.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectSavedStateHandle(instance, savedStateHandleProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectSavedStateHandle(CameraViewModel instance,
      SavedStateHandle savedStateHandle) {
    // The field is written directly, so savedStateHandle must not be private in CameraViewModel,
    // and a null argument is stored without any check.
    instance.savedStateHandle = savedStateHandle;
  }

  public static void injectAppPreferencesRepository(CameraViewModel instance,
      AppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
