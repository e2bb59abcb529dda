/*
 * Dagger factory for the ReserveVehicleViewModel key string. It delegates to KeyModule.provide and
 * fails through checkNotNullFromProvides if that call returns null.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReserveVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one stateless instance, created on the first call to create() and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
