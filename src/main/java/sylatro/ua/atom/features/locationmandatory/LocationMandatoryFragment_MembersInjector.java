/*
 * Fills the two injected fields of a LocationMandatoryFragment. The injectMembers method pulls a
 * LocationObserver and an AppPreferencesRepository from its providers and writes each one through
 * its own static inject method. Those static methods assign the fields directly, so the fields
 * must be visible from this package. Either method can also be called on its own to set only one
 * field.
 */
package sylatro.ua.atom.features.locationmandatory;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.features.map.LocationObserver;

public final class LocationMandatoryFragment_MembersInjector implements MembersInjector<LocationMandatoryFragment> {
  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public LocationMandatoryFragment_MembersInjector(
      Provider<LocationObserver> locationObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.locationObserverProvider = locationObserverProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<LocationMandatoryFragment> create(
      Provider<LocationObserver> locationObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new LocationMandatoryFragment_MembersInjector(locationObserverProvider, appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationMandatoryFragment instance) {
    injectLocationObserver(instance, locationObserverProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectLocationObserver(LocationMandatoryFragment instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  /**
   * Assigns only the preferences repository, in the same direct way, and leaves the observer field
   * untouched.
   */
  public static void injectAppPreferencesRepository(LocationMandatoryFragment instance,
      AppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
