/*
 * Builds VehicleCardViewModel objects for Dagger in two steps: the constructor receives a
 * VehicleRepository and a LocationObserver, and then BaseViewModel_MembersInjector sets a Context
 * and a UserRepository on the new object. Each get call draws values from all four providers
 * again, so each provider's own scoping decides whether instances are shared.
 */
package sylatro.ua.atom.features.map.vehiclecard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class VehicleCardViewModel_Factory implements Factory<VehicleCardViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VehicleCardViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VehicleCardViewModel get() {
    // Constructor arguments come first and the base-class members are set only afterwards, so
    // nothing run inside the constructor sees the Context or UserRepository from this path.
    VehicleCardViewModel instance = newInstance(vehicleRepositoryProvider.get(), locationObserverProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get is called.
   */
  public static VehicleCardViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VehicleCardViewModel_Factory(vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds the object without the base-class members, so a caller using it directly must inject
   * Context and UserRepository separately.
   */
  public static VehicleCardViewModel newInstance(VehicleRepository vehicleRepository,
      LocationObserver locationObserver) {
    return new VehicleCardViewModel(vehicleRepository, locationObserver);
  }
}
