/*
 * Exposes the key string from KeyModule.provide as a Factory, handing out one shared instance that
 * is created lazily.
 */
package sylatro.ua.atom.features.camera.nocamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here rather
    // than later in the map lookup.
    return Preconditions.checkNotNullFromProvides(NoCameraFoundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only when create first runs, which gives a single instance
     * without explicit locking.
     */
    private static final NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
