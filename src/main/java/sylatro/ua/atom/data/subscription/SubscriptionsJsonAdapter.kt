/*
 * Converts Subscriptions to and from JSON with Moshi. fromJson matches each key by its index in
 * options and hands the value to a child adapter built once from the Moshi instance. A bit mask
 * records which defaulted properties arrived, and the mask then picks either the plain constructor
 * or the reflective defaults constructor, which is cached after first use. toJson writes all four
 * keys in a fixed order.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscriptions>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that fromJson's when
   * branches test, so reordering them means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_faq_available",
      "active_subscription_flow", "reset_date", "subscriptions")

  /**
   * One Boolean adapter serves both flags; the last argument names the property for Moshi's
   * messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFaqAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resetDate")

  private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java),
      emptySet(), "subscriptions")

  /**
   * Set after the first reflective lookup; Volatile lets other threads using this adapter see the
   * stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Subscriptions>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Subscriptions").append(')') }

  override fun fromJson(reader: JsonReader): Subscriptions {
    // These starting values reach the object only on the plain constructor path; the defaults
    // constructor replaces any value whose mask bit is still set.
    var isFaqAvailable: Boolean? = false
    var isActiveSubscriptionFlow: Boolean? = false
    var resetDate: String? = null
    var subscriptions: List<Subscription>? = null
    // One bit per defaulted parameter; a bit is cleared once its property has been read
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isFaqAvailable = booleanAdapter.fromJson(reader)
          // An explicit JSON null for a flag throws instead of falling back to the default.
          if (isFaqAvailable == null) {
            throw Util.unexpectedNull("isFaqAvailable", "is_faq_available", reader)
          }
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          isActiveSubscriptionFlow = booleanAdapter.fromJson(reader)
          if (isActiveSubscriptionFlow == null) {
            throw Util.unexpectedNull("isActiveSubscriptionFlow", "active_subscription_flow", reader)
          }
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // Unlike the flags, a JSON null here is accepted and still counts as read.
          resetDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // The list has no default, so it clears no mask bit; if it is absent, that is caught
          // only after the object ends.
          subscriptions = listOfSubscriptionAdapter.fromJson(reader)
          if (subscriptions == null) {
            throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This is -1 with the low three bits cleared, meaning all defaulted keys were read. Example: a
    // body holding only is_faq_available and subscriptions leaves mask 0xfffffffe, so the else
    // branch runs.
    if (mask == 0xfffffff8.toInt()) {
      return Subscriptions(
        isFaqAvailable!!,
        isActiveSubscriptionFlow!!,
        resetDate,
        subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions",
            reader)
      )
    } else {
      // The synthetic constructor takes the mask and a marker argument and applies the declared
      // default for every parameter whose bit is still set.
      val localConstructor: Constructor<Subscriptions> = this.constructorRef ?:
          Subscriptions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          isFaqAvailable,
          isActiveSubscriptionFlow,
          resetDate,
          subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions",
              reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Subscriptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each call writes every key in the same order as options, and reset_date goes to the string
    // adapter even when it is null.
    writer.beginObject()
    writer.name("is_faq_available")
    booleanAdapter.toJson(writer, value_.isFaqAvailable)
    writer.name("active_subscription_flow")
    booleanAdapter.toJson(writer, value_.isActiveSubscriptionFlow)
    writer.name("reset_date")
    nullableStringAdapter.toJson(writer, value_.resetDate)
    writer.name("subscriptions")
    listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
