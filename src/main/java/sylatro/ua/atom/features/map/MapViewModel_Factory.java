/*
 * Assembles MapViewModel in two stages. First, five dependencies go through the constructor: map
 * repository, app preferences, vehicle repository, location observer and analytics. Then the
 * context and user repository inherited from the base view model are set through its member
 * injector. The factory holds seven providers and reads each one per get call, so every call
 * returns a newly constructed view model.
 */
package sylatro.ua.atom.features.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.map.MapRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Fields follow constructor order. The first five feed newInstance, and the last two feed the
   * base-class injection.
   */
  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All seven parameter types differ, so passing providers in the wrong order fails to type-check.
   */
  public MapViewModel_Factory(Provider<MapRepository> mapRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are read left to right in constructor order. If one throws, construction stops
    // before any base-class member is injected.
    MapViewModel instance = newInstance(mapRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get(), analyticsProvider.get());
    // This runs after construction, so the MapViewModel constructor cannot rely on the context or
    // user repository being set yet.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MapViewModel_Factory create(Provider<MapRepository> mapRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MapViewModel_Factory(mapRepositoryProvider, appPreferencesRepositoryProvider, vehicleRepositoryProvider, locationObserverProvider, analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs without injecting the context or user repository; only get does both steps.
   */
  public static MapViewModel newInstance(MapRepository mapRepository,
      AppPreferencesRepository appPreferencesRepository, VehicleRepository vehicleRepository,
      LocationObserver locationObserver, Analytics analytics) {
    return new MapViewModel(mapRepository, appPreferencesRepository, vehicleRepository, locationObserver, analytics);
  }
}
