/*
 * Declares the one method through which the injection graph fills in a SubscriptionFragment's
 * members.
 */
package sylatro.ua.atom.features.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
