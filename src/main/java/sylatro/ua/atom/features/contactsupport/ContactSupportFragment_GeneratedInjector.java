/*
 * Declares the single method through which Dagger injects a ContactSupportFragment's dependencies.
 */
package sylatro.ua.atom.features.contactsupport;

public interface ContactSupportFragment_GeneratedInjector {
  void injectContactSupportFragment(ContactSupportFragment contactSupportFragment);
}
