/*
 * Declares a single method that injects dependencies into a LoginFragment instance.
 */
package sylatro.ua.atom.features.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
