/*
 * Builds WalletViewModel instances for Dagger. It gets the saved state, the payment, custom
 * payment and Stripe repositories, and analytics from providers, passes them to the constructor,
 * and then sets the base-class context and user repository through BaseViewModel's injector. Each
 * get call asks all seven providers again, so how instances are shared depends entirely on the
 * providers passed to create.
 */
package sylatro.ua.atom.features.wallet;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.payment.PaymentRepository;
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.user.stripe.StripeRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Supplies the SavedStateHandle passed to the constructor. Its value is whatever handle the
   * surrounding Hilt setup provides for the view model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CustomPaymentRepository> customPaymentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here must match the order create passes its arguments. Several parameters
   * are all Provider types, so a swap of same-typed providers would still compile.
   */
  public WalletViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomPaymentRepository> customPaymentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.customPaymentRepositoryProvider = customPaymentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The five constructor arguments are fetched in the order they are listed, and all of them
    // before any base-class injection. The context and user repository are requested only after
    // the object exists.
    WalletViewModel instance = newInstance(savedStateHandleProvider.get(), paymentRepositoryProvider.get(), customPaymentRepositoryProvider.get(), analyticsProvider.get(), stripeRepositoryProvider.get());
    // These two steps repeat WalletViewModel_MembersInjector.injectMembers, so both paths leave
    // the same base fields set.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * This wraps the seven providers in a new factory without calling any of them. No dependency is
   * resolved until get runs.
   */
  public static WalletViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomPaymentRepository> customPaymentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new WalletViewModel_Factory(savedStateHandleProvider, paymentRepositoryProvider, customPaymentRepositoryProvider, analyticsProvider, stripeRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * This only constructs the view model. A caller outside get must still inject the context and
   * user repository.
   */
  public static WalletViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentRepository paymentRepository, CustomPaymentRepository customPaymentRepository,
      Analytics analytics, StripeRepository stripeRepository) {
    return new WalletViewModel(savedStateHandle, paymentRepository, customPaymentRepository, analytics, stripeRepository);
  }
}
