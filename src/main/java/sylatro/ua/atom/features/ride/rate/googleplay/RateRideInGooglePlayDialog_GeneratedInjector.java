/*
 * Declares the hook a component implements to fill the dialog's injected fields.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

public interface RateRideInGooglePlayDialog_GeneratedInjector {
  void injectRateRideInGooglePlayDialog(RateRideInGooglePlayDialog rateRideInGooglePlayDialog);
}
