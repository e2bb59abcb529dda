/*
 * Declares the method that fills the injected fields of an existing LocationMandatoryFragment.
 */
package sylatro.ua.atom.features.locationmandatory;

public interface LocationMandatoryFragment_GeneratedInjector {
  void injectLocationMandatoryFragment(LocationMandatoryFragment locationMandatoryFragment);
}
