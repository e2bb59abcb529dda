/*
 * Builds ReserveVehicleViewModel instances for Dagger. get() first obtains a SavedStateHandle and
 * passes it to the constructor through newInstance. It then sets the Context and UserRepository
 * fields inherited from the base view model. The handle is the only constructor argument; the
 * other two dependencies arrive by field injection after the object exists.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ReserveVehicleViewModel_Factory implements Factory<ReserveVehicleViewModel> {
  /**
   * Supplies the handle passed into the constructor; it is fetched anew on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReserveVehicleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReserveVehicleViewModel get() {
    ReserveVehicleViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ReserveVehicleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReserveVehicleViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs the view model but leaves context and userRepository unset;
   * ReserveVehicleViewModel_MembersInjector can fill them in afterwards.
   */
  public static ReserveVehicleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ReserveVehicleViewModel(savedStateHandle);
  }
}
