package sylatro.ua.atom.features.splash;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to map SplashViewModel.  This was generated from
 * {@link BindsModule} and {@link KeyModule}.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  /**
   * This module defines the {@link ViewModel} binding for {@link SplashViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to Hilt's view model map. This key must stay equal to the string that
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("sylatro.ua.atom.features.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  /**
   * This module provides the String key of {@code SplashViewModel} into a set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to Hilt's key set. It must match the map key in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sylatro.ua.atom.features.splash.SplashViewModel";
    }
  }
}
