/*
 * Declares the one hook through which an AddCardCostDialog receives its injected dependencies.
 */
package sylatro.ua.atom.features.wallet.addcardcost;

public interface AddCardCostDialog_GeneratedInjector {
  void injectAddCardCostDialog(AddCardCostDialog addCardCostDialog);
}
