/*
 * Converts Tutorial to and from JSON with Moshi, sharing one adapter for nullable Ints and one for
 * nullable Strings. Reading matches each key against a fixed option list and records in a bit mask
 * which of the eight properties appeared. It then builds the object through the primary
 * constructor when all eight appeared, or otherwise through the defaults constructor, which is
 * looked up once by reflection and cached. Writing emits all eight keys with the same names and in
 * the same order as the reading list.
 */
package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tutorial>() {
    /**
     * The key order here fixes the indexes returned by selectName, which the when branches and
     * mask bits 0 to 7 depend on. A new key must be added here, in fromJson, in toJson and in the
     * constructor signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "step_nr",
        "type",
        "title",
        "subtitle",
        "border_color",
        "border_width"
    )

    /**
     * One lookup serves all three Int properties: id, step_nr and border_width.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * One lookup serves all five String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    /**
     * Caches the defaults constructor, which is filled on the first read that lacks a key.
     * Volatile lets other threads see the cached value; concurrent first reads may each look it
     * up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Tutorial>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Tutorial").append(')')
    }

    override fun fromJson(reader: JsonReader): Tutorial {
        var id: Int? = null
        var url: String? = null
        var stepNr: Int? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var borderColor: String? = null
        var borderWidth: Int? = null
        // All bits start set, and each key read clears its bit, so a bit n still set means the
        // property at option index n was absent. A key given as explicit null still clears its
        // bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    stepNr = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    borderColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    borderWidth = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, so all eight keys were seen and the plain
        // constructor is enough. For example, JSON with only id and title leaves the mask at
        // 0xffffffee, which takes the else branch.
        return if (mask == 0xffffff00.toInt()) {
            Tutorial(
                id = id,
                url = url,
                stepNr = stepNr,
                type = type,
                title = title,
                subtitle = subtitle,
                borderColor = borderColor,
                borderWidth = borderWidth
            )
        } else {
            // The lookup signature is the eight property types, then a primitive int mask, then
            // the marker type. It must match Tutorial's parameter order exactly, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<Tutorial> = this.constructorRef ?:
                Tutorial::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in the mask makes the constructor use that parameter's declared default
            // instead of the passed value. The marker argument is passed as null.
            localConstructor.newInstance(
                id,
                url,
                stepNr,
                type,
                title,
                subtitle,
                borderColor,
                borderWidth,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tutorial?) {
        if (value_ == null) {
            // A null Tutorial is rejected rather than written as JSON null, so callers that need
            // null must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written even when a value is null. Whether null values appear in the
        // output is left to the writer's settings.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("step_nr")
        nullableIntAdapter.toJson(writer, value_.stepNr)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("border_color")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("border_width")
        nullableIntAdapter.toJson(writer, value_.borderWidth)
        writer.endObject()
    }
}
