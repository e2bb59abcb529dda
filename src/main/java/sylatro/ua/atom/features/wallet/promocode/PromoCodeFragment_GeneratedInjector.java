/*
 * Declares the one hook through which a PromoCodeFragment receives its injected dependencies.
 */
package sylatro.ua.atom.features.wallet.promocode;

public interface PromoCodeFragment_GeneratedInjector {
  void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);
}
