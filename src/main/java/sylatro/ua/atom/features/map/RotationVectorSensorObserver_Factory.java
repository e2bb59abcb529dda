/*
 * Builds RotationVectorSensorObserver from an application context and a MainActivity. Both are
 * passed to the constructor with no further injection.
 */
package sylatro.ua.atom.features.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.features.MainActivity;

public final class RotationVectorSensorObserver_Factory implements Factory<RotationVectorSensorObserver> {
  private final Provider<Context> appContextProvider;

  /**
   * Because of this provider, the observer can only be created where a MainActivity binding is
   * available.
   */
  private final Provider<MainActivity> mainActivityProvider;

  public RotationVectorSensorObserver_Factory(Provider<Context> appContextProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.appContextProvider = appContextProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public RotationVectorSensorObserver get() {
    // A new observer is constructed on each get, with both providers read again; this class keeps
    // none of them.
    return newInstance(appContextProvider.get(), mainActivityProvider.get());
  }

  public static RotationVectorSensorObserver_Factory create(Provider<Context> appContextProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new RotationVectorSensorObserver_Factory(appContextProvider, mainActivityProvider);
  }

  /**
   * Direct construction from explicit values, bypassing the providers.
   */
  public static RotationVectorSensorObserver newInstance(Context appContext,
      MainActivity mainActivity) {
    return new RotationVectorSensorObserver(appContext, mainActivity);
  }
}
