/*
 * Builds SubmitEndRidePhotoViewModel instances. Three dependencies go through the constructor, and
 * context and user repository are set afterwards through BaseViewModel_MembersInjector. Unlike the
 * end-ride photo factory, this one injects no camera members. Every get call reads all five
 * providers anew.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class SubmitEndRidePhotoViewModel_Factory implements Factory<SubmitEndRidePhotoViewModel> {
  /**
   * Feeds the constructor, and is the only SavedStateHandle this view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubmitEndRidePhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubmitEndRidePhotoViewModel get() {
    // Providers are read in constructor-argument order: saved state, vehicle repository, then
    // location observer. Member injection follows, so those members are unset while the
    // constructor runs.
    SubmitEndRidePhotoViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers. Nothing is resolved until get is
   * called.
   */
  public static SubmitEndRidePhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubmitEndRidePhotoViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs without member injection. Callers must apply
   * SubmitEndRidePhotoViewModel_MembersInjector, or set context and user repository themselves,
   * before relying on those members.
   */
  public static SubmitEndRidePhotoViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, LocationObserver locationObserver) {
    return new SubmitEndRidePhotoViewModel(savedStateHandle, vehicleRepository, locationObserver);
  }
}
