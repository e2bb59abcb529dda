/*
 * Dagger factory that supplies the key string from WebViewPaymentViewModel_HiltModules.KeyModule,
 * using one shared factory instance.
 */
package sylatro.ua.atom.features.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // reach the key set.
    return Preconditions.checkNotNullFromProvides(WebViewPaymentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the shared instance only when create() first touches it, relying on
  // the JVM initialising a class once.
  private static final class InstanceHolder {
    private static final WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
