/*
 * Exposes the PromoCodeViewModel key string from KeyModule as a Factory, sharing a single instance
 * since the factory has no state.
 */
package sylatro.ua.atom.features.wallet.promocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null return from the module method rather than passing null along.
    return Preconditions.checkNotNullFromProvides(PromoCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create first loads this holder, relying on lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
