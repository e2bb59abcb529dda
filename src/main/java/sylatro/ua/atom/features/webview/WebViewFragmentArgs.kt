/*
 * Holds the link and title that a web view screen needs and converts them to and from a Bundle
 * under the keys "link" and "title". fromBundle accepts a bundle only when both keys hold non-null
 * strings; otherwise it throws IllegalArgumentException naming the argument.
 */
package sylatro.ua.atom.features.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val link: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("link", this.link)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      // A key that is present with a null value and a key that is missing fail with different
      // messages.
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__link, __title)
    }
  }
}
