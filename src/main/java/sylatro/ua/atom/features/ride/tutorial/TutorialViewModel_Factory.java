/*
 * Builds TutorialViewModel instances on request. The tutorial repository goes through the
 * constructor, and then the context and user repository are set on the finished object through
 * BaseViewModel_MembersInjector. Each get call asks every provider for a value, so whether
 * instances share dependencies depends on what those providers return.
 */
package sylatro.ua.atom.features.ride.tutorial;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.tutorial.TutorialRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialViewModel_Factory(Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Constructor injection has to come first, because the two member injections below need an
    // existing object to write into.
    TutorialViewModel instance = newInstance(tutorialRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static TutorialViewModel_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TutorialViewModel_Factory(tutorialRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from the repository alone. Callers that use it
   * directly do not get the context and user-repository injections that get performs afterwards.
   */
  public static TutorialViewModel newInstance(TutorialRepository tutorialRepository) {
    return new TutorialViewModel(tutorialRepository);
  }
}
