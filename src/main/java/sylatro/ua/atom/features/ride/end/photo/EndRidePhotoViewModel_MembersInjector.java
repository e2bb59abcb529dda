/*
 * Sets the four injectable members of an already constructed EndRidePhotoViewModel. Context and
 * user repository go through BaseViewModel_MembersInjector, then SavedStateHandle and
 * AppPreferencesRepository go through CameraViewModel_MembersInjector. The class holds only
 * providers and reads each one on every injectMembers call. Its steps repeat what
 * EndRidePhotoViewModel_Factory.get does after construction, so the two must be changed together
 * when members are added.
 */
package sylatro.ua.atom.features.ride.end.photo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;

public final class EndRidePhotoViewModel_MembersInjector implements MembersInjector<EndRidePhotoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the SavedStateHandle that is set as a member, which is distinct from any handle
   * passed to the view model's constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public EndRidePhotoViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<EndRidePhotoViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new EndRidePhotoViewModel_MembersInjector(contextProvider, userRepositoryProvider, savedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(EndRidePhotoViewModel instance) {
    // Base members are set before camera members. Each provider's get is called once per
    // injection, so a provider that throws leaves all later members unset.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }
}
