/*
 * Supplies the EndRideViewModel key string to Dagger as a Factory<String>. get and the static
 * provide both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns
 * null. create always returns the one shared instance kept in a nested holder class.
 */
package sylatro.ua.atom.features.ride.end;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on first use of INSTANCE, so the single factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EndRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
