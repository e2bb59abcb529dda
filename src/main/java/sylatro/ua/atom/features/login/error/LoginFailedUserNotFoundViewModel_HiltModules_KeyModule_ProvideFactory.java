/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide and rejecting
 * a null result. One shared factory instance serves all requests.
 */
package sylatro.ua.atom.features.login.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFailedUserNotFoundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the singleton until create first touches it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
