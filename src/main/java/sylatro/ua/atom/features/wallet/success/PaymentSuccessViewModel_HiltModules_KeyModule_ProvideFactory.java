/*
 * Exposes KeyModule.provide() as a Factory of the view model's key string, handing out one shared
 * factory object from create().
 */
package sylatro.ua.atom.features.wallet.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
