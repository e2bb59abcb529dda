/*
 * Exposes the AddCardViewModel key string from KeyModule as a Factory, reusing one shared instance
 * because the factory holds no state.
 */
package sylatro.ua.atom.features.wallet.addcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null return from the module method into an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(AddCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create is first called, relying on
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
