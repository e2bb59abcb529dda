/*
 * Supplies the EndRideLocationOutdatedViewModel key string as a Factory<String>. get and the
 * static provide both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that
 * returns null. create always hands back one shared instance from a nested holder class.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRideLocationOutdatedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the factory is created lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
