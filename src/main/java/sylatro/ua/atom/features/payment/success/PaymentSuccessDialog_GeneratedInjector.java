/*
 * Declares the method that injects the dependencies of a PaymentSuccessDialog.
 */
package sylatro.ua.atom.features.payment.success;

public interface PaymentSuccessDialog_GeneratedInjector {
  void injectPaymentSuccessDialog(PaymentSuccessDialog paymentSuccessDialog);
}
