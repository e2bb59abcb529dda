/*
 * Exposes the RideHistoryListViewModel key string from KeyModule as a Factory, checking that it is
 * non-null, and hands out one shared factory object from create.
 */
package sylatro.ua.atom.features.ride.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized only when create first reads INSTANCE, so the shared factory is
  // built lazily and only once.
  private static final class InstanceHolder {
    private static final RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
