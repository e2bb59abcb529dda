/*
 * Declares the method that injects the dependencies of a WebViewPaymentFragment.
 */
package sylatro.ua.atom.features.payment;

public interface WebViewPaymentFragment_GeneratedInjector {
  void injectWebViewPaymentFragment(WebViewPaymentFragment webViewPaymentFragment);
}
