/*
 * Registers PhoneConfirmationViewModel with Hilt's ViewModel lookup. KeyModule adds the class's
 * fully qualified name to the key set. BindsModule maps that same string to the class, so the
 * ViewModel can be fetched by key.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneConfirmationViewModel_HiltModules {
  private PhoneConfirmationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the @StringKey on binds below, or the key set and the
      // ViewModel map would name different entries.
      return "sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete class into the ViewModel map under its name, with no provider body of its
     * own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel")
    public abstract ViewModel binds(PhoneConfirmationViewModel vm);
  }
}
