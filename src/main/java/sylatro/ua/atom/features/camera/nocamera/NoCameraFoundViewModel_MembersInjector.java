/*
 * Injects the base-class members into a NoCameraFoundViewModel that was created elsewhere.
 * injectMembers reads the context and user repository providers and passes both values to
 * BaseViewModel_MembersInjector. This is the same field work that
 * NoCameraFoundViewModel_Factory.get does after construction. Both providers are queried again on
 * every call.
 */
package sylatro.ua.atom.features.camera.nocamera;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NoCameraFoundViewModel_MembersInjector implements MembersInjector<NoCameraFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoCameraFoundViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NoCameraFoundViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoCameraFoundViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(NoCameraFoundViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // If the context provider throws, this line never runs and the user repository stays unset.
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
