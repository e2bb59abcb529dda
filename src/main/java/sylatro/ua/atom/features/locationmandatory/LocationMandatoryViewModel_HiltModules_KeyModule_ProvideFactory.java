/*
 * Exposes the LocationMandatoryViewModel key string as a Factory. It delegates to
 * KeyModule.provide and rejects a null result with Dagger's non-null check. The create method
 * hands out one shared instance kept in a nested holder class.
 */
package sylatro.ua.atom.features.locationmandatory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if provide returns null, which its constant return value rules
    // out.
    return Preconditions.checkNotNullFromProvides(LocationMandatoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder once, on the first call to create, so the single instance is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
