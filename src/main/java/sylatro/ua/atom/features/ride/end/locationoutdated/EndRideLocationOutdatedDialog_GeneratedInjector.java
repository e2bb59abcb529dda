/*
 * Declares one method through which a component injects the fields of an
 * EndRideLocationOutdatedDialog.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

public interface EndRideLocationOutdatedDialog_GeneratedInjector {
  void injectEndRideLocationOutdatedDialog(
      EndRideLocationOutdatedDialog endRideLocationOutdatedDialog);
}
