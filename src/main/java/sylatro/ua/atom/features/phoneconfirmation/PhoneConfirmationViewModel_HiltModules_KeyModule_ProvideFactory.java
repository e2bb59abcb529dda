/*
 * Supplies the ViewModel key string from KeyModule.provide through Dagger's Factory interface,
 * using one shared factory instance that is created lazily.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided value is null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(PhoneConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialized until create() first touches INSTANCE. JVM class
   * initialization then makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
