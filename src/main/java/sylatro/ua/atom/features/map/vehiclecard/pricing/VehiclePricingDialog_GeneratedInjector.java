/*
 * Declares one callback that injects dependencies into a given VehiclePricingDialog.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing;

public interface VehiclePricingDialog_GeneratedInjector {
  void injectVehiclePricingDialog(VehiclePricingDialog vehiclePricingDialog);
}
