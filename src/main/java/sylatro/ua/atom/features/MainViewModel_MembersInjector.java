/*
 * Injects the inherited fields of an existing MainViewModel. injectMembers reads one Context and
 * one UserRepository from the stored providers and writes them through
 * BaseViewModel_MembersInjector, the same two steps that MainViewModel_Factory.get performs after
 * construction. Only those two fields are set.
 */
package sylatro.ua.atom.features;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The context is set before userRepository, and neither setter checks for null.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
