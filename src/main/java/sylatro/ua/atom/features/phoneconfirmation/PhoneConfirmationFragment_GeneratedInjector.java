/*
 * Declares the one method that injects a PhoneConfirmationFragment's dependencies.
 */
package sylatro.ua.atom.features.phoneconfirmation;

public interface PhoneConfirmationFragment_GeneratedInjector {
  void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment);
}
