/*
 * Builds NoCameraFoundViewModel instances. get creates one through the no-argument constructor,
 * then fills its base-class context and user repository from the two providers before returning
 * it. Each get call returns a new instance and pulls fresh values from the providers. The static
 * create and newInstance build the factory or a bare view model without using a Factory instance.
 */
package sylatro.ua.atom.features.camera.nocamera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NoCameraFoundViewModel_Factory implements Factory<NoCameraFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoCameraFoundViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoCameraFoundViewModel get() {
    // newInstance leaves the base fields unset, so the object is only ready after the two inject
    // calls below.
    NoCameraFoundViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static NoCameraFoundViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoCameraFoundViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static NoCameraFoundViewModel newInstance() {
    return new NoCameraFoundViewModel();
  }
}
