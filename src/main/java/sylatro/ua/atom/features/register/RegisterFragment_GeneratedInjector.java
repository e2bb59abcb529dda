/*
 * Declares the one method that injects a RegisterFragment's dependencies.
 */
package sylatro.ua.atom.features.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
