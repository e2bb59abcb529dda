/*
 * Declares the method a Hilt component uses to inject dependencies into a ReserveVehicleDialog.
 */
package sylatro.ua.atom.features.map.vehiclecard.reservation;

public interface ReserveVehicleDialog_GeneratedInjector {
  void injectReserveVehicleDialog(
      sylatro.ua.atom.features.map.vehiclecard.reservation.ReserveVehicleDialog reserveVehicleDialog);
}
