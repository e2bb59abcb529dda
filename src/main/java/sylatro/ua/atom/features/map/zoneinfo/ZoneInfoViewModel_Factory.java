/*
 * Creates ZoneInfoViewModel instances for Dagger by passing a freshly provided SavedStateHandle to
 * the constructor. Unlike the reservation factories, it sets no Context or UserRepository after
 * construction.
 */
package sylatro.ua.atom.features.map.zoneinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneInfoViewModel_Factory implements Factory<ZoneInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ZoneInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZoneInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ZoneInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ZoneInfoViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point used by get(); it takes the handle directly, so callers can supply one
   * without a Provider.
   */
  public static ZoneInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ZoneInfoViewModel(savedStateHandle);
  }
}
