/*
 * Wraps KeyModule.provide as a Dagger Factory of the page view model's key string. One shared
 * instance comes from a holder class that is loaded on first use, and checkNotNullFromProvides
 * fails if the module ever returns null.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TutorialPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
