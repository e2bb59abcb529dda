/*
 * Declares the single hook through which NavigationDrawerFragment receives its injected
 * dependencies.
 */
package sylatro.ua.atom.features.navigationdrawer;

public interface NavigationDrawerFragment_GeneratedInjector {
  void injectNavigationDrawerFragment(NavigationDrawerFragment navigationDrawerFragment);
}
