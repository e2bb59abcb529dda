/*
 * Hook that Hilt's component implements to inject a LocationPermissionDialog's fields.
 */
package sylatro.ua.atom.features.map.locationpermission;

public interface LocationPermissionDialog_GeneratedInjector {
  void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog);
}
