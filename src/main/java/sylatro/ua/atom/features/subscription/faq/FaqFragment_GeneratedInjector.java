/*
 * Declares the one method through which the injection graph fills in a FaqFragment's members.
 */
package sylatro.ua.atom.features.subscription.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
