/*
 * Declares the one hook through which an AddCardDialog receives its injected dependencies.
 */
package sylatro.ua.atom.features.wallet.addcard;

public interface AddCardDialog_GeneratedInjector {
  void injectAddCardDialog(AddCardDialog addCardDialog);
}
