/*
 * Injects the inherited fields of an existing ApiErrorViewModel. injectMembers reads one Context
 * and one UserRepository from the stored providers and writes them through
 * BaseViewModel_MembersInjector, the same steps that ApiErrorViewModel_Factory.get performs after
 * construction.
 */
package sylatro.ua.atom.features.base.apierror;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ApiErrorViewModel_MembersInjector implements MembersInjector<ApiErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApiErrorViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ApiErrorViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApiErrorViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ApiErrorViewModel instance) {
    // The context is set first and then userRepository, and each provider is asked again on every
    // call.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
