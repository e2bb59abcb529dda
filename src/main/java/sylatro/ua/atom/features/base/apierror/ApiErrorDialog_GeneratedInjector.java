/*
 * Declares the hook that Hilt uses to inject fields into an ApiErrorDialog.
 */
package sylatro.ua.atom.features.base.apierror;

public interface ApiErrorDialog_GeneratedInjector {
  void injectApiErrorDialog(ApiErrorDialog apiErrorDialog);
}
