/*
 * Hook that Hilt's component implements to inject an InsufficientFundsDialog's fields.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

public interface InsufficientFundsDialog_GeneratedInjector {
  void injectInsufficientFundsDialog(InsufficientFundsDialog insufficientFundsDialog);
}
