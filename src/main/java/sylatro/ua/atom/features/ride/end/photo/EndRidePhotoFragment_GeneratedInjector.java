/*
 * Declares the one method that hands an EndRidePhotoFragment to an injector.
 */
package sylatro.ua.atom.features.ride.end.photo;

public interface EndRidePhotoFragment_GeneratedInjector {
  void injectEndRidePhotoFragment(EndRidePhotoFragment endRidePhotoFragment);
}
