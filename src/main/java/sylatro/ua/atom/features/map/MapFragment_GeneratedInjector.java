/*
 * Declares a single method that injects dependencies into a MapFragment instance.
 */
package sylatro.ua.atom.features.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
