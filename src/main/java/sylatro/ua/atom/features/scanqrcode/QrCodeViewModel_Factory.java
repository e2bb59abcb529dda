/*
 * Builds ready-to-use QrCodeViewModel objects for Dagger. The four providers are stored at
 * construction and not read until get() is called. Each get() makes the object with the
 * no-argument constructor, then sets four members. The context and user repository go in through
 * BaseViewModel_MembersInjector. The saved state handle and preferences repository go in through
 * CameraViewModel_MembersInjector. The same four members, in the same order, are set by
 * QrCodeViewModel_MembersInjector, so the two classes must change together.
 */
package sylatro.ua.atom.features.scanqrcode;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;

public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public QrCodeViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public QrCodeViewModel get() {
    // The instance has none of its four injected members yet, so it must not be used until the
    // next four lines have run.
    QrCodeViewModel instance = newInstance();
    // Each provider is asked once per get(). Whether two view models share a context or repository
    // therefore depends on how each provider is scoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The two camera members go through CameraViewModel's injector, so QrCodeViewModel must be
    // accepted by those methods' parameter type.
    CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    return instance;
  }

  public static QrCodeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    // Nothing is checked here. A null provider fails only when get() first calls it.
    return new QrCodeViewModel_Factory(contextProvider, userRepositoryProvider, savedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Skips all injection. A caller using this directly must set the four members itself, for
   * example with QrCodeViewModel_MembersInjector.
   */
  public static QrCodeViewModel newInstance() {
    return new QrCodeViewModel();
  }
}
