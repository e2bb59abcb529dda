/*
 * Exposes the RideHistoryViewModel key string from KeyModule as a Factory, and create always
 * returns one shared instance.
 */
package sylatro.ua.atom.features.ride.history.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key fails here
  // instead of reaching the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideHistoryViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized only on first access to INSTANCE, so the factory object is created lazily and
  // once.
  private static final class InstanceHolder {
    private static final RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
