/*
 * Declares the one method that injects a ProfileFragment's dependencies.
 */
package sylatro.ua.atom.features.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
