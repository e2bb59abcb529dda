/*
 * Wraps SelectFleetViewModel_HiltModules.KeyModule.provide as a Factory, failing on a null result
 * via checkNotNullFromProvides. Holding no state, it is shared as one instance created lazily by
 * the holder class on first call to create.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectFleetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on first access, so the single instance is built lazily and without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
