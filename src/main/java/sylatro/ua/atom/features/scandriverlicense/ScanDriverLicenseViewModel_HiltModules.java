/*
 * Registers ScanDriverLicenseViewModel with Hilt's view-model lookup. BindsModule places the
 * instance into a map keyed by its fully qualified class name, and KeyModule contributes the same
 * name to a key set. Because the two strings are identical, the key-set entry and the map binding
 * refer to the same view model.
 */
package sylatro.ua.atom.features.scandriverlicense;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanDriverLicenseViewModel_HiltModules {
  private ScanDriverLicenseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel")
    public abstract ViewModel binds(ScanDriverLicenseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel";
    }
  }
}
