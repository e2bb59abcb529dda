/*
 * Exposes the key string from NavigationDrawerViewModel_HiltModules.KeyModule as a Factory,
 * rejecting a null result through checkNotNullFromProvides. The factory holds no state, so one
 * shared instance is created lazily by the holder class on first use of create.
 */
package sylatro.ua.atom.features.navigationdrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavigationDrawerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder happens only on first access, which gives a lazily built,
   * single shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
