/*
 * Declares the method that fills the injected fields of an existing FreeRideFragment.
 */
package sylatro.ua.atom.features.freeride;

public interface FreeRideFragment_GeneratedInjector {
  void injectFreeRideFragment(FreeRideFragment freeRideFragment);
}
