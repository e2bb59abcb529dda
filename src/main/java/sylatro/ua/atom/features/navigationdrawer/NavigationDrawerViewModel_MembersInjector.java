/*
 * Fills in the base-class members of an already constructed NavigationDrawerViewModel: each
 * injectMembers call takes a context and a user repository from the stored providers and passes
 * them to BaseViewModel_MembersInjector. These are the same two steps
 * NavigationDrawerViewModel_Factory.get performs after construction, so the two classes must be
 * kept in step whenever BaseViewModel gains or loses injected members.
 */
package sylatro.ua.atom.features.navigationdrawer;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NavigationDrawerViewModel_MembersInjector implements MembersInjector<NavigationDrawerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationDrawerViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NavigationDrawerViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NavigationDrawerViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerViewModel instance) {
    // Each call queries the providers again, so injecting twice may assign different objects if
    // the providers return new ones.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
