/*
 * Declares one hook that injects dependencies into a RideHistoryFragment instance.
 */
package sylatro.ua.atom.features.ride.history.item;

public interface RideHistoryFragment_GeneratedInjector {
  void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment);
}
