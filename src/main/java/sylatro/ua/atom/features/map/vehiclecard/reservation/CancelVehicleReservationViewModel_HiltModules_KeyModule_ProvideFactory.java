/*
 * Dagger factory that supplies the CancelVehicleReservationViewModel key string from
 * KeyModule.provide, throwing if that call returns null.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelVehicleReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelVehicleReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelVehicleReservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared factory is created when create() first touches InstanceHolder,
   * which works because the factory carries no state.
   */
  private static final class InstanceHolder {
    private static final CancelVehicleReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelVehicleReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
