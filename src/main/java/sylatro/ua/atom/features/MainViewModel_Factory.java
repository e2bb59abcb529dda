/*
 * Creates MainViewModel instances in two steps. newInstance runs the no-argument constructor, and
 * get then sets the context and userRepository fields that MainViewModel inherits from
 * BaseViewModel, using the static setters of BaseViewModel_MembersInjector.
 */
package sylatro.ua.atom.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The constructor runs before either field is set, so code in the MainViewModel constructor
    // sees both fields still unset.
    MainViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns an object with no dependencies set, so a caller must inject context and userRepository
   * itself.
   */
  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
