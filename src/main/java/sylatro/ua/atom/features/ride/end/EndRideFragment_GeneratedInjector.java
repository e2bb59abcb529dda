/*
 * Declares one method through which a component injects the fields of an EndRideFragment.
 */
package sylatro.ua.atom.features.ride.end;

public interface EndRideFragment_GeneratedInjector {
  void injectEndRideFragment(EndRideFragment endRideFragment);
}
