/*
 * Supplies the QrCodeViewModel key string through a single shared, stateless factory.
 */
package sylatro.ua.atom.features.scanqrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so every create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(QrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
