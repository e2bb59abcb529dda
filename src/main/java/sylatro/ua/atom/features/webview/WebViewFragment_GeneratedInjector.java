/*
 * Declares the hook through which Hilt injects a WebViewFragment's fields.
 */
package sylatro.ua.atom.features.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
