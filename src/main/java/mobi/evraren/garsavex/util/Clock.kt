/*
 * Supplies the current time and measures elapsed time from a start value.
 */
package mobi.evraren.garsavex.util

interface Clock {
  fun now(): Long
  fun elapsedSince(start: Long): Long {
    return now() - start
  }
}
