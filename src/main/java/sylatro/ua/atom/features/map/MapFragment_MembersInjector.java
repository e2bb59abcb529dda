/*
 * Fills MapFragment's rotationVectorSensorObserver field from a provider. injectMembers fetches a
 * value and hands it to the static setter, which assigns the field directly.
 */
package sylatro.ua.atom.features.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider;

  public MapFragment_MembersInjector(
      Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider) {
    this.rotationVectorSensorObserverProvider = rotationVectorSensorObserverProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider) {
    return new MapFragment_MembersInjector(rotationVectorSensorObserverProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Calls get afresh on each injection; this class keeps no value between calls.
    injectRotationVectorSensorObserver(instance, rotationVectorSensorObserverProvider.get());
  }

  /**
   * Writes straight to the field, so the field cannot be private in MapFragment. The static form
   * also lets code set the field without an injector instance.
   */
  public static void injectRotationVectorSensorObserver(MapFragment instance,
      RotationVectorSensorObserver rotationVectorSensorObserver) {
    instance.rotationVectorSensorObserver = rotationVectorSensorObserver;
  }
}
