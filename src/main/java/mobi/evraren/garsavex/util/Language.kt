/*
 * Describes a supported language by its code, optional country and script, layout direction and
 * label, and converts between it and java.util.Locale. forLocale first searches
 * Languages.supported() for an entry whose script, country and language all fit the locale, then
 * falls back to the first entry with the same language code. Equality and hashing cover every
 * field, and toString gives the server code.
 */
package mobi.evraren.garsavex.util

import android.util.LayoutDirection
import java.util.Locale

class Language(
  val languageCode: String,
  val serverLanguageCode: String = languageCode,
  private val countryCode: String? = null,
  private val scriptCode: String? = null,
  val layoutDirection: Int = LayoutDirection.LTR,
  val label: String
) {
  fun toLocale(): Locale {
    val builder: Locale.Builder = Locale.Builder()
    builder.setLanguage(languageCode)
    if(scriptCode != null) {
      builder.setScript(scriptCode)
    }
    if(countryCode != null) {
      builder.setRegion(countryCode)
    }
    return builder.build()
  }

  companion object {
    @JvmStatic
    fun forLocale(locale: Locale?): Language? {
      if(locale == null) {
        return null
      }

      val matching = Languages.supported().find {
        it.matches(locale)
      }
      val sameLanguage = Languages.supported().find {
        it.languageCode.equals(locale.language, true)
      }
      return matching ?: sameLanguage
    }
  }

  /**
   * A null script or country accepts any value, and every comparison ignores case.
   */
  fun matches(locale: Locale): Boolean {
    if(scriptCode != null && !scriptCode.equals(locale.script, true)) {
      return false
    }
    if(countryCode != null && !countryCode.equals(locale.country, true)) {
      return false
    }
    return languageCode.equals(locale.language, true)
  }

  override fun equals(otherObj: Any?): Boolean {
    return this === otherObj
        || otherObj is Language
        && languageCode  ==  otherObj.languageCode
        && serverLanguageCode  ==  otherObj.serverLanguageCode
        && countryCode  ==  otherObj.countryCode
        && scriptCode  ==  otherObj.scriptCode
        && layoutDirection  ==  otherObj.layoutDirection
        && label  ==  otherObj.label
  }

  override fun hashCode(): Int {
    var hc = languageCode.hashCode()
    hc = hc * 31 + serverLanguageCode.hashCode()
    // Kotlin's nullable hashCode returns 0 for a null country or script.
    hc = hc * 31 + countryCode.hashCode()
    hc = hc * 31 + scriptCode.hashCode()
    hc = hc * 31 + layoutDirection
    hc = hc * 31 + label.hashCode()
    return hc
  }

  override fun toString(): String {
    return serverLanguageCode
  }
}
