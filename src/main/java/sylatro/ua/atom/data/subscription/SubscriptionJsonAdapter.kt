/*
 * Converts Subscription objects to and from JSON with Moshi. Reading walks the object once,
 * matches each key against a fixed option table and hands its value to an Int, String or list
 * adapter taken from the shared Moshi instance. Writing emits all six keys in a fixed order. A bit
 * mask records whether daily_usage appeared, and that decides between the plain constructor and a
 * reflected constructor that fills omitted parameters with their defaults; the reflected
 * constructor is cached in a volatile field.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JsonAdapter for Subscription
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Subscription>() {
    /**
     * The order here must match the branches in fromJson, because selectName returns the position
     * of the matched key; reordering this list without the when would silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "valid_days",
        "daily",
        "daily_usage",
        "price"
    )

    /**
     * Serves both id and valid_days, just as stringAdapter serves both title and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val listOfDailyAdapter: JsonAdapter<List<Daily>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Daily::class.java
        ), emptySet(), "daily"
    )

    private val listOfDailyUsageAdapter: JsonAdapter<List<DailyUsage>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DailyUsage::class.java
        ), emptySet(), "dailyUsage"
    )

    /**
     * Looked up the first time the default-filling path runs and reused afterwards; volatile so
     * that other threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    /**
     * A capacity of 34 equals the length of the built text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Subscription {
        var localId: Int? = null
        var localTitle: String? = null
        var localDailyUsage: List<DailyUsage>? = null
        var localDaily: List<Daily>? = null
        var localValidDays: Int? = null
        var localPrice: String? = null
        // Every bit starts set, and a set bit tells the default-filling constructor to use the
        // declared default for that parameter position.
        var mask0 = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                // An unknown key gives -1 and is skipped along with its value; a repeated key
                // overwrites the earlier value.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    // An explicit JSON null for any known key throws instead of being stored.
                    0 -> localId = intAdapter.fromJson(this@with) ?: throw unexpectedNull(
                        "id", "id", this
                    )
                    1 -> localTitle = stringAdapter.fromJson(this@with) ?: throw unexpectedNull(
                        "title",
                        "title",
                        this
                    )
                    2 -> localValidDays = intAdapter.fromJson(this@with) ?: throw unexpectedNull(
                        "validDays", "valid_days", this
                    )
                    3 -> localDaily = listOfDailyAdapter.fromJson(this@with) ?: throw unexpectedNull(
                        "daily", "daily", this
                    )
                    4 -> {
                        localDailyUsage = listOfDailyUsageAdapter.fromJson(this@with)
                            ?: throw unexpectedNull(
                                "dailyUsage", "daily_usage", this
                            )
                        // Clears bit 4, which stands for the fifth constructor parameter: -1 and
                        // not 0x10 gives -17.
                        mask0 = mask0 and 0x10.inv()
                    }
                    5 -> localPrice = stringAdapter.fromJson(this@with) ?: throw unexpectedNull(
                        "price", "price", this
                    )
                    else -> {}
                }
            }
            endObject()
        }

        // A mask of -17 means daily_usage was read, so every value can go to the plain
        // constructor; id, title, valid_days, daily and price have no default path and throw
        // missingProperty when absent on either branch.
        return if (mask0 == -17) {
            Subscription(
                localId ?: throw missingProperty("id", "id", reader),
                localTitle ?: throw missingProperty("title", "title", reader),
                localValidDays ?: throw missingProperty(
                    "validDays", "valid_days", reader
                ),
                localDaily ?: throw missingProperty(
                    "daily", "daily", reader
                ),
                localDailyUsage as List<DailyUsage>,
                localPrice ?: throw missingProperty(
                    "price", "price", reader
                )
            )
        } else {
            // The parameter list mirrors Subscription's six properties plus the Int mask and the
            // marker, which is the shape Kotlin uses for constructors with default arguments.
            val localConstructor = constructorRef ?: Subscription::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // On this branch mask0 is still -1, so dailyUsage is passed as null and replaced by
            // its default.
            localConstructor.newInstance(
                localId ?: throw missingProperty("id", "id", reader),
                localTitle ?: throw missingProperty("title", "title", reader),
                localValidDays ?: throw missingProperty(
                    "validDays", "valid_days", reader
                ),
                localDaily ?: throw missingProperty(
                    "daily", "daily", reader
                ),
                localDailyUsage,
                localPrice ?: throw missingProperty(
                    "price", "price", reader
                ),
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()

            name("id")
            intAdapter.toJson(this, value_.id)

            name("title")
            stringAdapter.toJson(this, value_.title)

            name("valid_days")
            intAdapter.toJson(this, value_.validDays)

            name("daily")
            listOfDailyAdapter.toJson(this, value_.daily)

            name("daily_usage")
            // dailyUsage is always written, so reading this output back takes the
            // plain-constructor path.
            listOfDailyUsageAdapter.toJson(this, value_.dailyUsage)

            name("price")
            stringAdapter.toJson(this, value_.price)

            endObject()
        }
    }
}
