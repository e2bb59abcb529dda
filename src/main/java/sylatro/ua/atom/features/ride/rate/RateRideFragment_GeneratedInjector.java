/*
 * Declares one hook that injects dependencies into a RateRideFragment instance.
 */
package sylatro.ua.atom.features.ride.rate;

public interface RateRideFragment_GeneratedInjector {
  void injectRateRideFragment(RateRideFragment rateRideFragment);
}
