/*
 * Registers PaymentSuccessViewModel with Hilt's view-model lookup, keyed by its fully qualified
 * class name. KeyModule puts that name into the key set. BindsModule maps the same name to the
 * injected view model, exposed as a ViewModel.
 */
package sylatro.ua.atom.features.payment.success;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSuccessViewModel_HiltModules {
  private PaymentSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel"
;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must be identical to KeyModule.provide's return value, otherwise the key
     * set and the map refer to different entries.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel")
    public abstract ViewModel binds(PaymentSuccessViewModel vm);
  }
}
