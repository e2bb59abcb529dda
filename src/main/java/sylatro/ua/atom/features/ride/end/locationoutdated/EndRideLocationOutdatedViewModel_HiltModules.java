/*
 * Registers EndRideLocationOutdatedViewModel with Hilt's view-model map. KeyModule contributes its
 * fully qualified class name to the key set, and BindsModule binds the view model into the map
 * under that same string key. The two strings must stay identical so that the key set and the map
 * agree.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EndRideLocationOutdatedViewModel_HiltModules {
  /**
   * Only holds the nested modules, so the outer class is never instantiated.
   */
  private EndRideLocationOutdatedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel")
    public abstract ViewModel binds(EndRideLocationOutdatedViewModel vm);
  }
}
