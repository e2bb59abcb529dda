/*
 * Injects the Context and UserRepository members into an already constructed
 * CancelVehicleReservationViewModel. Each assignment is delegated to
 * BaseViewModel_MembersInjector, since both fields belong to the base view model. It performs the
 * same two injections as the factory's get(), for callers that create the instance themselves.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CancelVehicleReservationViewModel_MembersInjector implements MembersInjector<CancelVehicleReservationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CancelVehicleReservationViewModel_MembersInjector(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CancelVehicleReservationViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CancelVehicleReservationViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CancelVehicleReservationViewModel instance) {
    // Each call asks the providers again, so injecting the same instance twice may replace the
    // earlier values.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
