/*
 * Exposes the RateRideViewModel key string from KeyModule as a Factory, checking that it is
 * non-null, and shares one factory object through create.
 */
package sylatro.ua.atom.features.ride.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws when KeyModule.provide returns null, so a null key stops here.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateRideViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized only when create first reads INSTANCE, so the shared factory is built lazily and
  // once.
  private static final class InstanceHolder {
    private static final RateRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
