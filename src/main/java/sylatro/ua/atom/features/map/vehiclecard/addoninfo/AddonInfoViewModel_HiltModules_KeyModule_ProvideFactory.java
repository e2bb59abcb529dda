/*
 * Supplies the AddonInfoViewModel key string from KeyModule as a Dagger Factory. It shares one
 * stateless instance that the holder class creates lazily.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddonInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddonInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at runtime if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(AddonInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddonInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
