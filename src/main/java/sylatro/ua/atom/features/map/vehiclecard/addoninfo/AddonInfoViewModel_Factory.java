/*
 * Creates AddonInfoViewModel objects for Dagger, passing a SavedStateHandle as the only
 * constructor argument and setting no further members.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonInfoViewModel_Factory implements Factory<AddonInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddonInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddonInfoViewModel get() {
    // A SavedStateHandle is fetched on each call, so every new view model receives whatever handle
    // the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddonInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddonInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static AddonInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddonInfoViewModel(savedStateHandle);
  }
}
