/*
 * Injects only the base-class Context and UserRepository into an existing
 * LocationPermissionViewModel. The AppPreferencesRepository is not handled here because it is
 * passed through the constructor, so it must already be present on any instance given to
 * injectMembers.
 */
package sylatro.ua.atom.features.map.locationpermission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationPermissionViewModel_MembersInjector implements MembersInjector<LocationPermissionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationPermissionViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LocationPermissionViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LocationPermissionViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationPermissionViewModel instance) {
    // Context is assigned before UserRepository. Both providers are read on each call, so repeated
    // injection may supply new objects, depending on how the providers are scoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
