/*
 * Declares the one method through which the injection graph fills in a WalletFragment's members.
 */
package sylatro.ua.atom.features.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
