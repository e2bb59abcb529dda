/*
 * Exposes the SubmitEndRidePhotoViewModel key through Dagger's Factory interface. Both get and
 * provide return KeyModule's string after a null check.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitEndRidePhotoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single stateless instance is created the first time create runs, and every later call
   * returns that same instance.
   */
  private static final class InstanceHolder {
    private static final SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
