/*
 * Supplies the ZoneInfoViewModel key string to Dagger from KeyModule.provide, throwing through
 * checkNotNullFromProvides on null.
 */
package sylatro.ua.atom.features.map.zoneinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZoneInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one lazily created instance serves every create() call.
   */
  private static final class InstanceHolder {
    private static final ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
