/*
 * Exposes the FreeRideViewModel key string as a Factory by delegating to KeyModule.provide and
 * passing the result through Dagger's non-null check. The create method returns one shared
 * instance held in a nested holder class.
 */
package sylatro.ua.atom.features.freeride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which cannot happen while it returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(FreeRideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on the first call to create and does so only once, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final FreeRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
