/*
 * Sets the two base members, context and user repository, on an already constructed
 * SubmitEndRidePhotoViewModel by forwarding each provider's value to
 * BaseViewModel_MembersInjector.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SubmitEndRidePhotoViewModel_MembersInjector implements MembersInjector<SubmitEndRidePhotoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubmitEndRidePhotoViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SubmitEndRidePhotoViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SubmitEndRidePhotoViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitEndRidePhotoViewModel instance) {
    // Mirrors the post-construction steps in SubmitEndRidePhotoViewModel_Factory.get. Constructor
    // dependencies are not touched here, so the instance must already be built. Context is set
    // before the user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
