/*
 * Declares the hook a component implements to fill the start-ride fragment's injected fields.
 */
package sylatro.ua.atom.features.ride.start;

public interface StartRideFragment_GeneratedInjector {
  void injectStartRideFragment(StartRideFragment startRideFragment);
}
