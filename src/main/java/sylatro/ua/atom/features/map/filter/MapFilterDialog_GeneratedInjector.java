/*
 * Hook that Hilt's component implements to inject a MapFilterDialog's fields.
 */
package sylatro.ua.atom.features.map.filter;

public interface MapFilterDialog_GeneratedInjector {
  void injectMapFilterDialog(MapFilterDialog mapFilterDialog);
}
