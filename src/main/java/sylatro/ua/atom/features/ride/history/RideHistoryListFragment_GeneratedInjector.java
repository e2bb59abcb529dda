/*
 * Declares one hook that injects dependencies into a RideHistoryListFragment instance.
 */
package sylatro.ua.atom.features.ride.history;

public interface RideHistoryListFragment_GeneratedInjector {
  void injectRideHistoryListFragment(RideHistoryListFragment rideHistoryListFragment);
}
