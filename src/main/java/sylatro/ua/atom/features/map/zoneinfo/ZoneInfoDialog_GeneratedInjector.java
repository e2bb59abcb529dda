/*
 * Declares how a Hilt component injects dependencies into a ZoneInfoDialog.
 */
package sylatro.ua.atom.features.map.zoneinfo;

public interface ZoneInfoDialog_GeneratedInjector {
  void injectZoneInfoDialog(
      sylatro.ua.atom.features.map.zoneinfo.ZoneInfoDialog zoneInfoDialog);
}
