package sylatro.ua.atom.features.map.insufficientfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the InsufficientFundsViewModel key string. It has no fields, so
 * create() always returns one shared instance, which InstanceHolder initialises the first time it
 * is used.
 */
public final class InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide() ever yields null, so a null key
    // never reaches the set.
    return Preconditions.checkNotNullFromProvides(InsufficientFundsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
