package sylatro.ua.atom.features.map

// Orders lists by size, largest first.
class MapViewModelClosure<T> : java.util.Comparator<T> {
  /**
   * The arguments are swapped so larger lists come first; a non-list element makes the cast throw.
   */
  override fun compare(o: T, o1: T): Int = (o1 as List<*>).size.compareTo((o as List<*>).size)
}
