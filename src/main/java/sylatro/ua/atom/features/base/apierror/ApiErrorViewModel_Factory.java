/*
 * Creates ApiErrorViewModel instances. newInstance runs the no-argument constructor, and get then
 * fills the context and userRepository fields inherited from BaseViewModel through
 * BaseViewModel_MembersInjector. This follows the same pattern as MainViewModel_Factory.
 */
package sylatro.ua.atom.features.base.apierror;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ApiErrorViewModel_Factory implements Factory<ApiErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApiErrorViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ApiErrorViewModel get() {
    // The object exists before its dependencies are set, so the ApiErrorViewModel constructor
    // cannot use context or userRepository.
    ApiErrorViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ApiErrorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApiErrorViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns an ApiErrorViewModel without injected fields. A caller must set them itself or use
   * get.
   */
  public static ApiErrorViewModel newInstance() {
    return new ApiErrorViewModel();
  }
}
