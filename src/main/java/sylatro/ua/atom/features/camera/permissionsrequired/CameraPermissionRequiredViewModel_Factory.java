/*
 * Builds CameraPermissionRequiredViewModel instances. get calls the no-argument constructor, then
 * fills the base-class context and user repository from the two providers before returning the
 * object. Each get call makes a new view model and pulls fresh provider values. The static create
 * builds the factory, and newInstance returns an uninjected view model.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CameraPermissionRequiredViewModel_Factory implements Factory<CameraPermissionRequiredViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CameraPermissionRequiredViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CameraPermissionRequiredViewModel get() {
    // The new instance has no context or user repository until the two inject calls below;
    // returning it earlier would give an incomplete view model.
    CameraPermissionRequiredViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static CameraPermissionRequiredViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CameraPermissionRequiredViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static CameraPermissionRequiredViewModel newInstance() {
    return new CameraPermissionRequiredViewModel();
  }
}
