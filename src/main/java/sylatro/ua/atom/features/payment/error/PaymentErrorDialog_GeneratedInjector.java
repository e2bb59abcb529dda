/*
 * Declares the method that injects the dependencies of a PaymentErrorDialog.
 */
package sylatro.ua.atom.features.payment.error;

public interface PaymentErrorDialog_GeneratedInjector {
  void injectPaymentErrorDialog(PaymentErrorDialog paymentErrorDialog);
}
