/*
 * Declares the single method through which a NoCameraFoundDialog receives its injected members.
 */
package sylatro.ua.atom.features.camera.nocamera;

public interface NoCameraFoundDialog_GeneratedInjector {
  void injectNoCameraFoundDialog(NoCameraFoundDialog noCameraFoundDialog);
}
