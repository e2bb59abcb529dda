/*
 * Injects the base-class members into a CameraPermissionRequiredViewModel that was built
 * elsewhere. injectMembers takes a value from each of the context and user repository providers
 * and passes it to BaseViewModel_MembersInjector. This repeats the field work of
 * CameraPermissionRequiredViewModel_Factory.get without constructing the object. Each call queries
 * both providers again.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CameraPermissionRequiredViewModel_MembersInjector implements MembersInjector<CameraPermissionRequiredViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CameraPermissionRequiredViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CameraPermissionRequiredViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CameraPermissionRequiredViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraPermissionRequiredViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // A provider that throws on the line above stops injection before this line, so the user
    // repository is left unset.
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
