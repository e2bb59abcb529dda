/*
 * Dagger factory that supplies the key string from PaymentErrorViewModel_HiltModules.KeyModule,
 * sharing a single factory instance.
 */
package sylatro.ua.atom.features.payment.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so only a non-null key is contributed.
    return Preconditions.checkNotNullFromProvides(PaymentErrorViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is built the first time create() loads this holder class, relying on the
  // JVM's one-time class initialisation.
  private static final class InstanceHolder {
    private static final PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
