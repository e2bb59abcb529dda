/*
 * Supplies HttpClient instances to Dagger by handing a ConnectivityObserver and an
 * AppPreferencesRepository, each taken from its Provider, to the HttpClient constructor. create()
 * only wraps the providers; nothing is built until get() or newInstance() runs.
 */
package sylatro.ua.atom.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class HttpClient_Factory implements Factory<HttpClient> {
  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public HttpClient_Factory(Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public HttpClient get() {
    // Both providers are queried on every call, and each call constructs a new HttpClient; the
    // argument order must follow the constructor's parameter order.
    return newInstance(connectivityObserverProvider.get(), appPreferencesRepositoryProvider.get());
  }

  public static HttpClient_Factory create(
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new HttpClient_Factory(connectivityObserverProvider, appPreferencesRepositoryProvider);
  }

  public static HttpClient newInstance(ConnectivityObserver connectivityObserver,
      AppPreferencesRepository appPreferencesRepository) {
    return new HttpClient(connectivityObserver, appPreferencesRepository);
  }
}
