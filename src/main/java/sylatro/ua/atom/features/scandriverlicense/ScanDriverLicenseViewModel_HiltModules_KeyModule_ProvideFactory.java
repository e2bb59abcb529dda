/*
 * Turns KeyModule.provide into a Dagger Factory of the driver-license view model's key string. A
 * single shared instance is returned through a holder class that is initialised on first access,
 * and checkNotNullFromProvides fails if the module produces null.
 */
package sylatro.ua.atom.features.scandriverlicense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanDriverLicenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
