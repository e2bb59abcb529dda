/*
 * Hands the ChooseCountryViewModel key string to Dagger by delegating to KeyModule.provide. The
 * factory keeps no state, so create always returns one shared instance.
 */
package sylatro.ua.atom.features.choosecountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the single instance is built lazily, and
    // JVM class initialisation builds it only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here that method
    // returns a string literal.
    return Preconditions.checkNotNullFromProvides(ChooseCountryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
