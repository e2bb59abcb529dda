/*
 * Holds the field setters shared by the view model factories and injectors in this document.
 * injectContext and injectUserRepository assign BaseViewModel.context and
 * BaseViewModel.userRepository directly. injectMembers fetches one value from each provider and
 * applies both setters. The MainViewModel and ApiErrorViewModel classes call the static setters
 * rather than building this class.
 */
package sylatro.ua.atom.features.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The providers are read in order, first the context and then the repository.
    injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check, so calling it again replaces the earlier context.
   */
  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectUserRepository(BaseViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
