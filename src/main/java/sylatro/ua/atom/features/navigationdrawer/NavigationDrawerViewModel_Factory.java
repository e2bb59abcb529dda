/*
 * Builds a NavigationDrawerViewModel on every get call: it takes an app-preferences repository and
 * a payment repository from their providers as constructor arguments, then sets the context and
 * user repository through BaseViewModel_MembersInjector. The four providers are stored at
 * construction and queried on every call, and each call runs new, so repeated gets return distinct
 * view model objects. create wraps a set of providers in a factory, while newInstance applies only
 * the constructor arguments and leaves the base-class members unset.
 */
package sylatro.ua.atom.features.navigationdrawer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.payment.PaymentRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationDrawerViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NavigationDrawerViewModel get() {
    // Constructor arguments are resolved first because the base-class members below can only be
    // assigned once the instance exists.
    NavigationDrawerViewModel instance = newInstance(appPreferencesRepositoryProvider.get(), paymentRepositoryProvider.get());
    // These two members are assigned only after the constructor returns, in the same order
    // NavigationDrawerViewModel_MembersInjector uses, so both must change together if
    // BaseViewModel's injected members change.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static NavigationDrawerViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NavigationDrawerViewModel_Factory(appPreferencesRepositoryProvider, paymentRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * The returned object has no context or user repository yet; a caller using this directly must
   * inject them, for example with NavigationDrawerViewModel_MembersInjector.
   */
  public static NavigationDrawerViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository, PaymentRepository paymentRepository) {
    return new NavigationDrawerViewModel(appPreferencesRepository, paymentRepository);
  }
}
