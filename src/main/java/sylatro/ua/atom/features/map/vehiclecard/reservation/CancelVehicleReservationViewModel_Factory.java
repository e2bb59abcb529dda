/*
 * Builds CancelVehicleReservationViewModel instances for Dagger. get() calls the no-argument
 * constructor through newInstance, then sets the Context and UserRepository fields declared by the
 * base view model via BaseViewModel_MembersInjector. Both providers are queried on every get(), so
 * each call yields a new view model holding whatever instances the providers return at that
 * moment.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CancelVehicleReservationViewModel_Factory implements Factory<CancelVehicleReservationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CancelVehicleReservationViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CancelVehicleReservationViewModel get() {
    CancelVehicleReservationViewModel instance = newInstance();
    // These members are set only after construction, so the constructor cannot rely on the context
    // or user repository being present.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static CancelVehicleReservationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CancelVehicleReservationViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static CancelVehicleReservationViewModel newInstance() {
    return new CancelVehicleReservationViewModel();
  }
}
