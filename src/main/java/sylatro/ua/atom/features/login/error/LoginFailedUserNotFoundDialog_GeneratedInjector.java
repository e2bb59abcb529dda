/*
 * Declares a single method that injects dependencies into a LoginFailedUserNotFoundDialog.
 */
package sylatro.ua.atom.features.login.error;

public interface LoginFailedUserNotFoundDialog_GeneratedInjector {
  void injectLoginFailedUserNotFoundDialog(LoginFailedUserNotFoundDialog loginFailedUserNotFoundDialog);
}
