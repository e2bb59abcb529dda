/*
 * Sets the one injectable field of a CameraPermissionRequiredDialog, its AppPreferencesRepository,
 * taking the value from a provider at injection time. injectMembers delegates to the static
 * injectAppPreferencesRepository, which callers can also use directly with a repository they
 * already hold.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class CameraPermissionRequiredDialog_MembersInjector implements MembersInjector<CameraPermissionRequiredDialog> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public CameraPermissionRequiredDialog_MembersInjector(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<CameraPermissionRequiredDialog> create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new CameraPermissionRequiredDialog_MembersInjector(appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraPermissionRequiredDialog instance) {
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectAppPreferencesRepository(CameraPermissionRequiredDialog instance,
      AppPreferencesRepository appPreferencesRepository) {
    // The field is written directly, so appPreferencesRepository must not be private in
    // CameraPermissionRequiredDialog, and a null argument is stored as is.
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
