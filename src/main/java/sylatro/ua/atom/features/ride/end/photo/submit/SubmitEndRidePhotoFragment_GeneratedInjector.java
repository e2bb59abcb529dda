/*
 * Declares the one method that hands a SubmitEndRidePhotoFragment to an injector.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

public interface SubmitEndRidePhotoFragment_GeneratedInjector {
  void injectSubmitEndRidePhotoFragment(SubmitEndRidePhotoFragment submitEndRidePhotoFragment);
}
