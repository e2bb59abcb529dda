/*
 * Declares one callback that injects dependencies into a given VehicleCardFragment.
 */
package sylatro.ua.atom.features.map.vehiclecard;

public interface VehicleCardFragment_GeneratedInjector {
  void injectVehicleCardFragment(VehicleCardFragment vehicleCardFragment);
}
