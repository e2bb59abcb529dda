/*
 * Sets the two base-class fields of an already constructed EndRideLocationOutdatedViewModel.
 * injectMembers reads the context and the user repository from their providers and passes each to
 * BaseViewModel_MembersInjector. These are the same two steps, in the same order, that
 * EndRideLocationOutdatedViewModel_Factory.get runs after calling newInstance.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class EndRideLocationOutdatedViewModel_MembersInjector implements MembersInjector<EndRideLocationOutdatedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EndRideLocationOutdatedViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EndRideLocationOutdatedViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new EndRideLocationOutdatedViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(EndRideLocationOutdatedViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
