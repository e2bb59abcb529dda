/*
 * Supplies ConnectivityObserver instances to Dagger, passing the Context from its provider
 * straight to the constructor.
 */
package sylatro.ua.atom.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityObserver_Factory implements Factory<ConnectivityObserver> {
  private final Provider<Context> appContextProvider;

  public ConnectivityObserver_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // Each call constructs a new ConnectivityObserver; any sharing has to come from a scope
    // wrapped around this factory.
    return newInstance(appContextProvider.get());
  }

  public static ConnectivityObserver_Factory create(Provider<Context> appContextProvider) {
    return new ConnectivityObserver_Factory(appContextProvider);
  }

  public static ConnectivityObserver newInstance(Context appContext) {
    return new ConnectivityObserver(appContext);
  }
}
