/*
 * Creates VehiclePricingViewModel objects for Dagger from a SavedStateHandle and a
 * VehicleRepository. Both go to the constructor in that order, and no members are set afterwards.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.vehicle.VehicleRepository;

public final class VehiclePricingViewModel_Factory implements Factory<VehiclePricingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehiclePricingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehiclePricingViewModel get() {
    // Both providers are read again on each call, in the order the constructor expects.
    return newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get());
  }

  public static VehiclePricingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehiclePricingViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider);
  }

  /**
   * Usable without the factory when the caller already holds both dependencies; the argument order
   * follows the constructor.
   */
  public static VehiclePricingViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository) {
    return new VehiclePricingViewModel(savedStateHandle, vehicleRepository);
  }
}
