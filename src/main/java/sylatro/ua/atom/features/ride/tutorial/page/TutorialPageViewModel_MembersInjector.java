/*
 * Sets the context and user repository on an existing TutorialPageViewModel by delegating to
 * BaseViewModel_MembersInjector. These are the same two steps that
 * TutorialPageViewModel_Factory.get runs after construction. Here the object comes from the
 * caller, so the SavedStateHandle is not involved.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class TutorialPageViewModel_MembersInjector implements MembersInjector<TutorialPageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialPageViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TutorialPageViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TutorialPageViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorialPageViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
