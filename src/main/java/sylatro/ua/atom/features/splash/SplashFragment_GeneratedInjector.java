/*
 * Declares the single method that puts dependencies into a SplashFragment.
 */
package sylatro.ua.atom.features.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
