/*
 * Serializable value describing a country, plus a helper that loads that country's flag image into
 * a view.
 */
package sylatro.ua.atom.data

import android.widget.ImageView
import coil.load
import java.io.Serializable
import java.util.Locale

data class Country(
    val codeIso: String,
    val phoneCode: String,
    val description: String
) : Serializable {
    companion object {
        /**
         * Lowercases with Locale.ROOT, so "IN" becomes "in" even under a Turkish device locale,
         * where the dotted and dotless i would otherwise differ.
         */
        fun loadImage(imageView: ImageView, codeIso: String) {
            imageView.load("https://flagcdn.com/w80/${codeIso.lowercase(Locale.ROOT)}.png")
        }
    }
}
