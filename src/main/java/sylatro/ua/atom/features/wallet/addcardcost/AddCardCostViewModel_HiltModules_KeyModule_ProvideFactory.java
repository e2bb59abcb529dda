/*
 * Exposes the AddCardCostViewModel key string from KeyModule as a Factory, reusing one shared
 * instance since the factory keeps no state.
 */
package sylatro.ua.atom.features.wallet.addcardcost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardCostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardCostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method becomes an exception here instead of flowing into the
    // key set.
    return Preconditions.checkNotNullFromProvides(AddCardCostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Building the shared instance waits until create first touches this holder, through lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AddCardCostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardCostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
