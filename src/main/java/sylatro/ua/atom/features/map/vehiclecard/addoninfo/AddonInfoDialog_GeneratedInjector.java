/*
 * Declares one callback that injects dependencies into a given AddonInfoDialog.
 */
package sylatro.ua.atom.features.map.vehiclecard.addoninfo;

public interface AddonInfoDialog_GeneratedInjector {
  void injectAddonInfoDialog(AddonInfoDialog addonInfoDialog);
}
