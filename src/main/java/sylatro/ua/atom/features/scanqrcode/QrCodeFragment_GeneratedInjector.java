/*
 * Declares the single method that puts dependencies into a QrCodeFragment.
 */
package sylatro.ua.atom.features.scanqrcode;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
