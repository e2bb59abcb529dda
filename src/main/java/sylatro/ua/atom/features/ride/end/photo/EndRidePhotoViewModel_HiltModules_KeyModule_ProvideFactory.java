/*
 * Supplies the EndRidePhotoViewModel key string through Dagger's Factory interface, delegating to
 * KeyModule.provide and rejecting a null result.
 */
package sylatro.ua.atom.features.ride.end.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRidePhotoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created the first time create is called, since the factory
   * keeps no state.
   */
  private static final class InstanceHolder {
    private static final EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
