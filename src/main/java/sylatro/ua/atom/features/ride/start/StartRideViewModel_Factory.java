/*
 * Builds the start-ride view model from six providers. Four feed the constructor (the saved state
 * handle and the tutorial, vehicle and location sources), and two fill fields inherited from the
 * base view model afterwards. get() reads each provider once per call, constructs through
 * newInstance, then injects the context and the user repository. create() wraps the providers.
 * newInstance() lets callers build an instance from values they already hold, without the base
 * fields.
 */
package sylatro.ua.atom.features.ride.start;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.tutorial.TutorialRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class StartRideViewModel_Factory implements Factory<StartRideViewModel> {
  /**
   * Read on every get() call; only the first four providers reach the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StartRideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StartRideViewModel get() {
    // All four constructor arguments are read before construction, in parameter order. If any
    // provider throws, the build stops before an object exists.
    StartRideViewModel instance = newInstance(savedStateHandleProvider.get(), tutorialRepositoryProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get());
    // The base fields are set only after the constructor returns, so the constructor, and anything
    // it starts, cannot rely on the context or the user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static StartRideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StartRideViewModel_Factory(savedStateHandleProvider, tutorialRepositoryProvider, vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  public static StartRideViewModel newInstance(SavedStateHandle savedStateHandle,
      TutorialRepository tutorialRepository, VehicleRepository vehicleRepository,
      LocationObserver locationObserver) {
    // The result still lacks the context and the user repository. A caller using newInstance
    // directly must inject them, for example through StartRideViewModel_MembersInjector.
    return new StartRideViewModel(savedStateHandle, tutorialRepository, vehicleRepository, locationObserver);
  }
}
