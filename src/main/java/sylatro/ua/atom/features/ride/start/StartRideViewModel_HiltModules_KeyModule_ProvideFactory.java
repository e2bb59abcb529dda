/*
 * Exposes the start-ride key string through one shared factory instance. Both get() and provide()
 * call KeyModule.provide and throw if it returns null.
 */
package sylatro.ua.atom.features.ride.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartRideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is created when InstanceHolder is first touched, which happens in create().
     */
    private static final StartRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
