/*
 * Converts MapIcons to and from a JSON object of eight nullable string keys. fromJson records in a
 * bitmask which keys appeared, one bit per property. When every key was present it calls the plain
 * constructor. Otherwise it uses, by reflection, the constructor that also takes an int mask and a
 * marker, which gives each absent property its declared default. That constructor is cached after
 * the first lookup, and toJson names all eight keys.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapIconsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapIcons>() {
  /**
   * Positions here are both the indexes selectName returns and the bit numbers cleared in mask0,
   * so the key order, the when branches and the shifts must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_full",
      "active_medium", "active_low", "inactive_full", "inactive_medium", "inactive_low", "active",
      "inactive")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activeFull")

  /**
   * Caches the reflective lookup; two threads may both look it up before either stores it, each
   * storing an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MapIcons>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MapIcons").append(')') }

  override fun fromJson(reader: JsonReader): MapIcons {
    var activeFull: String? = null
    var activeMedium: String? = null
    var activeLow: String? = null
    var inactiveFull: String? = null
    var inactiveMedium: String? = null
    var inactiveLow: String? = null
    var active: String? = null
    var inactive: String? = null
    // All bits start set, and reading a key clears its bit even when the value is JSON null, so an
    // explicit null counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activeFull = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          activeMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          activeLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          inactiveFull = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          inactiveMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          inactiveLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          inactive = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with bits 0 through 7 cleared, meaning all eight keys appeared and no
    // default is needed.
    if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MapIcons(
          activeFull = activeFull,
          activeMedium = activeMedium,
          activeLow = activeLow,
          inactiveFull = inactiveFull,
          inactiveMedium = inactiveMedium,
          inactiveLow = inactiveLow,
          active = active,
          inactive = inactive
      )
    } else {
      // Reached when some key was absent; the extra parameters are the int mask and a marker.
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<MapIcons> = this.constructorRef ?:
          MapIcons::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only active and inactive clears bits 6 and 7, leaving 0xffffff3f. Bits
      // 0-5 stay set, so the six snake_case properties take their null defaults, and the trailing
      // null fills the marker.
      return localConstructor.newInstance(
          activeFull,
          activeMedium,
          activeLow,
          inactiveFull,
          inactiveMedium,
          inactiveLow,
          active,
          inactive,
          mask0,
          null
      )
    }
  }

  /**
   * Each key is named in turn, and whether a null value is emitted depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MapIcons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_full")
    nullableStringAdapter.toJson(writer, value_.activeFull)
    writer.name("active_medium")
    nullableStringAdapter.toJson(writer, value_.activeMedium)
    writer.name("active_low")
    nullableStringAdapter.toJson(writer, value_.activeLow)
    writer.name("inactive_full")
    nullableStringAdapter.toJson(writer, value_.inactiveFull)
    writer.name("inactive_medium")
    nullableStringAdapter.toJson(writer, value_.inactiveMedium)
    writer.name("inactive_low")
    nullableStringAdapter.toJson(writer, value_.inactiveLow)
    writer.name("active")
    nullableStringAdapter.toJson(writer, value_.active)
    writer.name("inactive")
    nullableStringAdapter.toJson(writer, value_.inactive)
    writer.endObject()
  }
}
