/*
 * Supplies the VehiclePricingViewModel key string from KeyModule as a Dagger Factory. It shares
 * one stateless instance that the holder class creates lazily.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclePricingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehiclePricingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at runtime if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(VehiclePricingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehiclePricingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclePricingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
