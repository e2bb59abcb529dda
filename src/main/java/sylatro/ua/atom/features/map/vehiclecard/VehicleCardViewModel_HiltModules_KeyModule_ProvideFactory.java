/*
 * Supplies the VehicleCardViewModel key string from KeyModule as a Dagger Factory. It shares one
 * stateless instance that the holder class creates lazily.
 */
package sylatro.ua.atom.features.map.vehiclecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at runtime if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(VehicleCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
