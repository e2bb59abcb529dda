/*
 * Fills in the base-class members of an existing SelectFleetViewModel: injectMembers takes a
 * context and a user repository from the providers stored at construction and hands them to
 * BaseViewModel_MembersInjector. SelectFleetViewModel_Factory.get repeats these two steps after
 * construction, so both must change together if BaseViewModel's injected members change.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SelectFleetViewModel_MembersInjector implements MembersInjector<SelectFleetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectFleetViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SelectFleetViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectFleetViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectFleetViewModel instance) {
    // Providers are queried anew on every call, so a second injection may replace the earlier
    // objects.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
