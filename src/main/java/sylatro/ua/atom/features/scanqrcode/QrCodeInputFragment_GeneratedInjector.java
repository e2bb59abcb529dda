/*
 * Declares the single method that puts dependencies into a QrCodeInputFragment.
 */
package sylatro.ua.atom.features.scanqrcode;

public interface QrCodeInputFragment_GeneratedInjector {
  void injectQrCodeInputFragment(QrCodeInputFragment qrCodeInputFragment);
}
