/*
 * Declares the single method through which a Hilt component injects dependencies into a
 * CancelVehicleReservationDialog.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

public interface CancelVehicleReservationDialog_GeneratedInjector {
  void injectCancelVehicleReservationDialog(
      sylatro.ua.atom.features.map.vehiclecard.reservation.CancelVehicleReservationDialog cancelVehicleReservationDialog);
}
