/*
 * Converts between Tutorials values and JSON objects with the keys start_tutorials, end_tutorials
 * and tutorials, using one list adapter for all three lists. fromJson accepts the keys in any
 * order and skips unknown ones. It clears one bit of _mask for each property it reads. If all
 * three were read, it calls the primary constructor directly. Otherwise it calls, through
 * reflection, the Kotlin constructor that takes an extra int mask and a marker, and caches that
 * constructor. toJson always writes all three keys in fixed order.
 */
package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tutorials>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering these
     * strings means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_tutorials", "end_tutorials", "tutorials")

    /**
     * A single adapter serves all three list properties; the "startTutorials" argument only names
     * the field in Moshi's error messages.
     */
    private val listOfTutorialAdapter: JsonAdapter<List<Tutorial>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tutorial::class.java),
                emptySet(), "startTutorials")

    @Volatile
    private var constructorRef: Constructor<Tutorials>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Tutorials").append(')')
    }

    override fun fromJson(reader: JsonReader): Tutorials {
        // Bits 0, 1 and 2 stand for startTutorials, endTutorials and tutorials; a set bit means
        // the key was absent, e.g. reading only tutorials leaves -1 and 4.inv() = 0xFFFFFFFB.
        var _mask = -1
        reader.beginObject()
        var startTutorials: List<Tutorial>? = null
        var endTutorials: List<Tutorial>? = null
        var tutorials: List<Tutorial>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of counting as absent, so a null
                    // never reaches the constructor from this branch.
                    startTutorials = listOfTutorialAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTutorials", "start_tutorials", reader)
                    _mask = _mask and 1.inv()
                }
                1 -> {
                    endTutorials = listOfTutorialAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endTutorials", "end_tutorials", reader)
                    _mask = _mask and 2.inv()
                }
                2 -> {
                    tutorials = listOfTutorialAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tutorials", "tutorials", reader)
                    _mask = _mask and 4.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the low three bits cleared, meaning every list was read; any other
        // value keeps a set bit for each missing key.
        return when (_mask) {
            // All three properties were read, so the plain constructor can be used
            0xFFFFFFF8.toInt() -> {
                // Each cast holds because reaching this branch means every variable was assigned a
                // non-null list.
                @Suppress("UNCHECKED_CAST")
                Tutorials(
                    startTutorials as List<Tutorial>,
                    endTutorials as List<Tutorial>,
                    tutorials as List<Tutorial>
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val localConstructor = this.constructorRef ?:
                Tutorials::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
                // Missing lists are passed as null while their bits stay set in _mask, which tells
                // the Kotlin constructor to use the parameter default instead; the trailing null
                // fills the marker slot.
                localConstructor.newInstance(
                    startTutorials,
                    endTutorials,
                    tutorials,
                    _mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tutorials?) {
        if (value_ == null) {
            // A null Tutorials is rejected outright; callers writing nullable values need the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_tutorials")
        listOfTutorialAdapter.toJson(writer, value_.startTutorials)
        writer.name("end_tutorials")
        listOfTutorialAdapter.toJson(writer, value_.endTutorials)
        writer.name("tutorials")
        listOfTutorialAdapter.toJson(writer, value_.tutorials)
        writer.endObject()
    }
}
