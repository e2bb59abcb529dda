/*
 * Builds RateRideViewModel instances for Dagger. get passes the saved-state handle, vehicle
 * repository, app preferences repository and analytics to the constructor, then sets the context
 * and user repository that the base view model holds through BaseViewModel_MembersInjector. All
 * six dependencies arrive as providers and are read only inside get, so creating the factory
 * triggers no construction.
 */
package sylatro.ua.atom.features.ride.rate;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateRideViewModel_Factory implements Factory<RateRideViewModel> {
  // Only the first four providers feed the constructor; contextProvider and userRepositoryProvider
  // serve the base class fields.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RateRideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RateRideViewModel get() {
    // Constructor arguments follow the RateRideViewModel parameter order: handle, vehicle
    // repository, preferences repository, analytics.
    RateRideViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), analyticsProvider.get());
    // The base fields are set only after construction, so the constructor itself cannot use the
    // context or user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  // Wraps the six providers without calling any of them.
  public static RateRideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RateRideViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, appPreferencesRepositoryProvider, analyticsProvider, contextProvider, userRepositoryProvider);
  }

  // Builds the view model from its four constructor dependencies alone; the context and user
  // repository stay unset until a caller injects them, as get does.
  public static RateRideViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, AppPreferencesRepository appPreferencesRepository,
      Analytics analytics) {
    return new RateRideViewModel(savedStateHandle, vehicleRepository, appPreferencesRepository, analytics);
  }
}
