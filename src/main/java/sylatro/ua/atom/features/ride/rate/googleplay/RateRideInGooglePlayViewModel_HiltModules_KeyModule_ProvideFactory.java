/*
 * Supplies the view model key string through one shared factory. Both get() and provide() delegate
 * to KeyModule.provide and throw if it returns null.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateRideInGooglePlayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create() call, so this instance is built lazily
     * and only once.
     */
    private static final RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
