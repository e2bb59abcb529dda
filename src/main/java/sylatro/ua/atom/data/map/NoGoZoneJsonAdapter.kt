/*
 * Converts NoGoZone to and from a JSON object with the keys area, color, priority and
 * vehicle_types, handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the keys in any order and skips unknown ones. It then builds the object through
 * the plain constructor when priority was present, or through Kotlin's synthetic defaults
 * constructor when it was absent. The reflective handle for that constructor is cached in
 * constructorRef. toJson writes the four keys in a fixed order.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoGoZoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoGoZone>() {
  /**
   * selectName returns a key's index in this list, so the when-branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "color", "priority",
      "vehicle_types")

  private val areaAdapter: JsonAdapter<Area> = moshi.adapter<Area>(Area::class.java, emptySet(),
      "area")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "color")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "priority")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "vehicleTypes")

  @Volatile
  private var constructorRef: Constructor<NoGoZone>? = null

  /**
   * The capacity 30 is the exact length of GeneratedJsonAdapter(NoGoZone): 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NoGoZone").append(')')
   }

  override fun fromJson(reader: JsonReader): NoGoZone {
    var area: Area? = null
    var color: String? = null
    var priority: Int? = 0
    var vehicleTypes: List<String>? = null
    // Bit 2 stands for priority, the third constructor parameter. A set bit tells the defaults
    // constructor to use that parameter's default, so the placeholder 0 above is ignored.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // area
          area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
        }
        1 -> {
          // color
          color = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // priority
          priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
              reader)
          // Clearing bit 2 marks priority as supplied, which turns -1 into -5 (0xFFFFFFFB).
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // vehicleTypes
          vehicleTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleTypes",
              "vehicle_types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the priority bit is tracked. An object that has priority leaves mask0 at -5 and is
    // built directly. One that lacks priority keeps -1 and takes the reflective branch.
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NoGoZone(
        area = area ?: throw Util.missingProperty("area", "area", reader),
        color = color,
        priority = priority as Int,
        vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NoGoZone> = this.constructorRef ?:
          NoGoZone::class.java.getDeclaredConstructor(Area::class.java, String::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask and a null for the DefaultConstructorMarker slot. A
      // missing area or vehicle_types still throws before the call.
      localConstructor.newInstance(
        area ?: throw Util.missingProperty("area", "area", reader),
        color,
        priority,
        vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
        mask0,
        null
      )
    }
  }

  /**
   * A null NoGoZone is refused outright. Wrapping the adapter with nullSafe() handles null before
   * this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: NoGoZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    areaAdapter.toJson(writer, value_.area)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("vehicle_types")
    listOfStringAdapter.toJson(writer, value_.vehicleTypes)
    writer.endObject()
  }
}
