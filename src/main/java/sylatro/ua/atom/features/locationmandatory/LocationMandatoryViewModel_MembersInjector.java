/*
 * Sets the base-class fields of a LocationMandatoryViewModel that has already been built. The
 * injectMembers method takes a context and a user repository from its providers and passes them to
 * the base view model injector. It does not construct the view model, which the factory does
 * separately.
 */
package sylatro.ua.atom.features.locationmandatory;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationMandatoryViewModel_MembersInjector implements MembersInjector<LocationMandatoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationMandatoryViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static creator mirroring the constructor that returns the injector typed as a MembersInjector.
   */
  public static MembersInjector<LocationMandatoryViewModel> create(
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationMandatoryViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationMandatoryViewModel instance) {
    // The context is set before the user repository, and both providers are asked again on every
    // call, so repeating injection on one instance overwrites its previous values.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
