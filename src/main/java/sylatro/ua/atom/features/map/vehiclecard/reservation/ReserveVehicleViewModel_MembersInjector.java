/*
 * Performs field injection on an existing ReserveVehicleViewModel, setting the Context and
 * UserRepository held by the base view model through BaseViewModel_MembersInjector. The
 * SavedStateHandle is not set here because it is a constructor argument, not an injected member.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ReserveVehicleViewModel_MembersInjector implements MembersInjector<ReserveVehicleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReserveVehicleViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReserveVehicleViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ReserveVehicleViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ReserveVehicleViewModel instance) {
    // Context is set before UserRepository, the same order as in
    // ReserveVehicleViewModel_Factory.get().
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
