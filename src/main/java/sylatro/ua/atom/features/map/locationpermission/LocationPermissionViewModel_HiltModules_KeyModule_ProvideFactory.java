package sylatro.ua.atom.features.map.locationpermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the LocationPermissionViewModel key string to Dagger. The factory is stateless, so one
 * instance is held in InstanceHolder, created when first accessed, and returned by every create()
 * call.
 */
public final class LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if the module method produces null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(LocationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
