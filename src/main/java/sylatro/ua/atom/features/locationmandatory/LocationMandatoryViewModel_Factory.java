/*
 * Builds a LocationMandatoryViewModel on demand. The newInstance method calls the no-argument
 * constructor, and get then sets the context and user repository through the base view model
 * injector. The view model takes no constructor arguments, so this factory holds only those two
 * providers.
 */
package sylatro.ua.atom.features.locationmandatory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationMandatoryViewModel_Factory implements Factory<LocationMandatoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationMandatoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationMandatoryViewModel get() {
    // Both base fields are set only after construction, so the constructor cannot use the context
    // or the user repository.
    LocationMandatoryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LocationMandatoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationMandatoryViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns a bare instance whose base-class fields are still unset.
   */
  public static LocationMandatoryViewModel newInstance() {
    return new LocationMandatoryViewModel();
  }
}
