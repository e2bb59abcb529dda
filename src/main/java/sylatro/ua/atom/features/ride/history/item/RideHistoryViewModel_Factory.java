/*
 * Builds RideHistoryViewModel instances for Dagger from four providers. The saved-state handle and
 * ride history repository go to the constructor, while the context and user repository are set
 * afterwards on the base class fields through BaseViewModel_MembersInjector. The factory holds
 * providers rather than values, so each get call obtains its dependencies at that moment.
 */
package sylatro.ua.atom.features.ride.history.item;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.ridehistory.RideHistoryRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryViewModel_Factory implements Factory<RideHistoryViewModel> {
  // Supplies the SavedStateHandle for the view model being created, which carries that instance's
  // saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rideHistoryRepositoryProvider = rideHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RideHistoryViewModel get() {
    // Constructor arguments follow the constructor's order, handle first; the base fields are
    // written only after construction, so the constructor cannot rely on them.
    RideHistoryViewModel instance = newInstance(savedStateHandleProvider.get(), rideHistoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  // Only wraps the four providers; none of them is called here.
  public static RideHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryViewModel_Factory(savedStateHandleProvider, rideHistoryRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  // Returns a view model whose context and user repository are still unset; the caller must inject
  // them, as get does.
  public static RideHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      RideHistoryRepository rideHistoryRepository) {
    return new RideHistoryViewModel(savedStateHandle, rideHistoryRepository);
  }
}
