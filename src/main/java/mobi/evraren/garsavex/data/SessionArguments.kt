/*
 * Carries the values a session starts with (ids, base URL, token, optional log level and string
 * flags, encryption, branding, intro-screen choice, API version and optional locale) across
 * Android parcels. The private parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so both must change together. CREATOR is what the platform calls to rebuild an
 * instance, and the copyWith helpers return data-class copies with one field replaced.
 */
package mobi.evraren.garsavex.data

import android.os.Parcel
import android.os.Parcelable
import com.garsavex.sdk.internal.Branding
import mobi.evraren.garsavex.util.Encryption
import java.util.Locale

data class SessionArguments(
  val sdkInvokeId: String,
  val baseUrl: String,
  val sessionToken: String,
  val webRtcLogLevel: String?,
  val flags: Map<String, String>?,
  val encryption: Encryption,
  val branding: Branding,
  val customIntroScreen: Boolean,
  val apiVersion: String,
  val locale: Locale?
) : Parcelable {

  @Suppress("UNCHECKED_CAST")
  private constructor(parcel: Parcel) : this(
    sdkInvokeId = requireNotNull(parcel.readString()),
    baseUrl = requireNotNull(parcel.readString()),
    sessionToken = requireNotNull(parcel.readString()),
    webRtcLogLevel = parcel.readString(),
    flags = if(parcel.readInt() != 0) {
      val size = parcel.readInt()
      val map = LinkedHashMap<String?, String?>(size)
      repeat(size) {
        map[parcel.readString()] = parcel.readString()
      }
      // Entries are read back as written, without null checks
      map as Map<String, String>
    } else null,
    encryption = requireNotNull(parcel.readParcelable(SessionArguments::class.java.classLoader)),
    branding = Branding.CREATOR.createFromParcel(parcel),
    customIntroScreen = parcel.readInt() != 0,
    apiVersion = requireNotNull(parcel.readString()),
    locale = parcel.readSerializable() as Locale?
  )

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sdkInvokeId)
    parcel.writeString(baseUrl)
    parcel.writeString(sessionToken)
    parcel.writeString(webRtcLogLevel)
    // this.flags is required here because the flags parameter of this method shadows the property.
    if(this.flags != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.flags.size)
      for(entry in this.flags) {
        parcel.writeString(entry.key)
        parcel.writeString(entry.value)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(encryption, flags)
    // Branding is written without class information, so the read side calls Branding.CREATOR
    // directly rather than readParcelable.
    branding.writeToParcel(parcel, 0)
    parcel.writeInt(if(customIntroScreen) 1 else 0)
    parcel.writeString(apiVersion)
    // The locale goes in as a Serializable, null included, and is read back with readSerializable
    // and a cast.
    parcel.writeSerializable(locale)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SessionArguments> {
      override fun createFromParcel(p: Parcel) = SessionArguments(p)
      override fun newArray(size: Int): Array<SessionArguments?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun SessionArguments.copyWith(newBaseUrl: String): SessionArguments {
      return copy(
        baseUrl = newBaseUrl
      )
    }

    @JvmStatic
    fun SessionArguments.copyWith(locale: Locale?): SessionArguments {
      return copy(
        locale = locale
      )
    }
  }
}
