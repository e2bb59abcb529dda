/*
 * Wraps KeyModule.provide as a Factory for the view model key string, reusing one shared factory
 * instance.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provided key is null, so the failure surfaces here
    // instead of when the key is later used.
    return Preconditions.checkNotNullFromProvides(CameraPermissionRequiredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder is initialized only on the first create call, so the single instance is
     * built lazily and without explicit locking.
     */
    private static final CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
