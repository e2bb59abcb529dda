/*
 * Gives Dagger the IdentityVerificationRequiredViewModel key string by delegating to
 * KeyModule.provide. The factory keeps no state, so create always returns the same single
 * instance.
 */
package sylatro.ua.atom.features.dialog.identityverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, which builds the instance lazily and
    // exactly once under JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; that method returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(IdentityVerificationRequiredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
