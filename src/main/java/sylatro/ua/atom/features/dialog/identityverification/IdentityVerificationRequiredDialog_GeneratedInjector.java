/*
 * Declares the single method through which Dagger injects an IdentityVerificationRequiredDialog's
 * dependencies.
 */
package sylatro.ua.atom.features.dialog.identityverification;

public interface IdentityVerificationRequiredDialog_GeneratedInjector {
  void injectIdentityVerificationRequiredDialog(
      IdentityVerificationRequiredDialog identityVerificationRequiredDialog);
}
