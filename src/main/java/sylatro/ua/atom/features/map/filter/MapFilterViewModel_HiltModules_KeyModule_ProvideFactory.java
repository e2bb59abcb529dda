/*
 * Supplies the MapFilterViewModel key string to Dagger. Because the factory holds no state, a
 * single instance is shared and created lazily through InstanceHolder.
 */
package sylatro.ua.atom.features.map.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, rather than passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(MapFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
