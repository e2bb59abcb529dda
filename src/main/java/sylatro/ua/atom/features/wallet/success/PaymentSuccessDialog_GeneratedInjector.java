/*
 * Declares the hook through which Hilt injects a PaymentSuccessDialog's fields.
 */
package sylatro.ua.atom.features.wallet.success;

public interface PaymentSuccessDialog_GeneratedInjector {
  void injectPaymentSuccessDialog(PaymentSuccessDialog paymentSuccessDialog);
}
