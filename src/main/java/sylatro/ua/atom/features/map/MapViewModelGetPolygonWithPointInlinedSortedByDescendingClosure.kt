package sylatro.ua.atom.features.map

import com.google.android.gms.maps.model.Polygon

import sylatro.ua.atom.data.map.Zone

// Orders polygons by the priority of their zone tag, highest first.
class MapViewModelGetPolygonWithPointInlinedSortedByDescendingClosure<T> : Comparator<T> {
  /**
   * The arguments are swapped for descending order; a null or non-Zone tag makes the cast throw.
   */
  override fun compare(o: T, o1: T): Int =
    (o1 as Polygon).tag.let { it as Zone }.priority.compareTo(((o as Polygon).tag as Zone).priority)
}
