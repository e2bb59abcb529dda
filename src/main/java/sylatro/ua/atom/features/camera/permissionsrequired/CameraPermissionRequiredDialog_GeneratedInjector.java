/*
 * Declares the single method through which a CameraPermissionRequiredDialog receives its injected
 * members.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

public interface CameraPermissionRequiredDialog_GeneratedInjector {
  void injectCameraPermissionRequiredDialog(
      CameraPermissionRequiredDialog cameraPermissionRequiredDialog);
}
