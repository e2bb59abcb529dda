/*
 * Registers PaymentErrorViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule contributes that name to the key set. BindsModule maps the same name to the
 * injected view model, typed as ViewModel.
 */
package sylatro.ua.atom.features.payment.error;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentErrorViewModel_HiltModules {
  private PaymentErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sylatro.ua.atom.features.payment.error.PaymentErrorViewModel"
;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide exactly; a mismatch leaves the
     * key set and the map pointing at different names.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.payment.error.PaymentErrorViewModel")
    public abstract ViewModel binds(PaymentErrorViewModel vm);
  }
}
