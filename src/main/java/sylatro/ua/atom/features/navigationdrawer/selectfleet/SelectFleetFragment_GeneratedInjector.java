/*
 * Declares the single hook through which SelectFleetFragment receives its injected dependencies.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

public interface SelectFleetFragment_GeneratedInjector {
  void injectSelectFleetFragment(SelectFleetFragment selectFleetFragment);
}
