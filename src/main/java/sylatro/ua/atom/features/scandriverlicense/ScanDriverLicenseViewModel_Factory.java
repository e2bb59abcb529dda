/*
 * Builds ScanDriverLicenseViewModel instances with a no-argument constructor and then sets the
 * context and user repository through BaseViewModel_MembersInjector. Nothing is passed to the
 * constructor, so every dependency arrives after construction, with the context injected before
 * the user repository. Each get call reads both providers again.
 */
package sylatro.ua.atom.features.scandriverlicense;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ScanDriverLicenseViewModel_Factory implements Factory<ScanDriverLicenseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ScanDriverLicenseViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ScanDriverLicenseViewModel get() {
    ScanDriverLicenseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ScanDriverLicenseViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ScanDriverLicenseViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns a bare instance. Without the two calls in get, its context and user repository are not
   * injected.
   */
  public static ScanDriverLicenseViewModel newInstance() {
    return new ScanDriverLicenseViewModel();
  }
}
