/*
 * Declares the hook that Hilt uses to inject fields into a MainActivity.
 */
package sylatro.ua.atom.features;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
