/*
 * Builds EndRidePhotoViewModel instances for Dagger. get constructs the view model from one
 * SavedStateHandle, then sets four more members through the base and camera members injectors.
 * Each get call reads every provider anew, so whether dependencies are shared between instances
 * depends on the providers passed in. create only wraps the providers, and newInstance constructs
 * the view model without any member injection.
 */
package sylatro.ua.atom.features.ride.end.photo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;

public final class EndRidePhotoViewModel_Factory implements Factory<EndRidePhotoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * A second SavedStateHandle source, separate from savedStateHandleProvider. It feeds the
   * camera-level member injection, not the constructor.
   */
  private final Provider<SavedStateHandle> cameraSavedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public EndRidePhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> cameraSavedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cameraSavedStateHandleProvider = cameraSavedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public EndRidePhotoViewModel get() {
    // The constructor argument comes first. The member injection below can only run once the
    // object exists, so the members set there are not yet available while the constructor runs.
    EndRidePhotoViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The camera injector steps follow the base ones, in the same order that
    // EndRidePhotoViewModel_MembersInjector.injectMembers uses.
    CameraViewModel_MembersInjector.injectSavedStateHandle(instance, cameraSavedStateHandleProvider.get());
    CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    return instance;
  }

  public static EndRidePhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> cameraSavedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new EndRidePhotoViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider, cameraSavedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Skips member injection. A caller that needs a fully set-up instance must run the members
   * injector on the result afterwards.
   */
  public static EndRidePhotoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EndRidePhotoViewModel(savedStateHandle);
  }
}
