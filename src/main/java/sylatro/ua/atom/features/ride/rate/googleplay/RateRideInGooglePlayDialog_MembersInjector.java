/*
 * Sets the dialog's preferences repository field. injectMembers takes one value from the held
 * provider and passes it to the static setter, which writes the field directly. Callers can also
 * use the static setter alone when they already hold a repository.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class RateRideInGooglePlayDialog_MembersInjector implements MembersInjector<RateRideInGooglePlayDialog> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public RateRideInGooglePlayDialog_MembersInjector(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<RateRideInGooglePlayDialog> create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new RateRideInGooglePlayDialog_MembersInjector(appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RateRideInGooglePlayDialog instance) {
    // The provider is read when this method runs, not when the injector is built, so each call
    // stores whatever the provider yields at that moment.
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectAppPreferencesRepository(RateRideInGooglePlayDialog instance,
      AppPreferencesRepository appPreferencesRepository) {
    // This is a direct field write, so the field must be visible from this package; until this
    // runs, the dialog's field keeps its default null.
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
