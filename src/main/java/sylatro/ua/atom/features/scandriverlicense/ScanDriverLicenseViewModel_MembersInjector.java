/*
 * Sets the context and user repository on a ScanDriverLicenseViewModel that the caller already
 * holds, by delegating to BaseViewModel_MembersInjector. The steps are the same as those
 * ScanDriverLicenseViewModel_Factory.get performs after its no-argument construction, but no new
 * object is created here.
 */
package sylatro.ua.atom.features.scandriverlicense;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ScanDriverLicenseViewModel_MembersInjector implements MembersInjector<ScanDriverLicenseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ScanDriverLicenseViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ScanDriverLicenseViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ScanDriverLicenseViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanDriverLicenseViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
