/*
 * Holds the four values a tutorial page needs and converts them to and from a Bundle under the
 * keys videoUrl, tutorialTitle, tutorialSubtitle and isVideo. toBundle writes all four. fromBundle
 * reads them back and rejects any bundle that lacks a key or holds null for one of the strings, so
 * a toBundle/fromBundle round trip yields an equal object.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class TutorialPageFragmentArgs(
    val videoUrl: String,
    val tutorialTitle: String,
    val tutorialSubtitle: String,
    val isVideo: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        result.putString("tutorialTitle", this.tutorialTitle)
        result.putString("tutorialSubtitle", this.tutorialSubtitle)
        result.putBoolean("isVideo", this.isVideo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialPageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(TutorialPageFragmentArgs::class.java.classLoader)
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                // A key that is present but mapped to null also fails. For example, a bundle with
                // videoUrl put as null throws before tutorialTitle is looked at.
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            val __tutorialTitle : String?
            if (bundle.containsKey("tutorialTitle")) {
                __tutorialTitle = bundle.getString("tutorialTitle")
                if (__tutorialTitle == null) {
                    throw IllegalArgumentException("Argument \"tutorialTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tutorialTitle\" is missing and does not have an android:defaultValue")
            }
            val __tutorialSubtitle : String?
            if (bundle.containsKey("tutorialSubtitle")) {
                __tutorialSubtitle = bundle.getString("tutorialSubtitle")
                if (__tutorialSubtitle == null) {
                    throw IllegalArgumentException("Argument \"tutorialSubtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tutorialSubtitle\" is missing and does not have an android:defaultValue")
            }
            val __isVideo : Boolean
            // For isVideo only presence is checked, and getBoolean gives false if the stored value
            // is not a Boolean. A bundle without this key still throws even when all three strings
            // are valid.
            if (bundle.containsKey("isVideo")) {
                __isVideo = bundle.getBoolean("isVideo")
            } else {
                throw IllegalArgumentException("Required argument \"isVideo\" is missing and does not have an android:defaultValue")
            }
            return TutorialPageFragmentArgs(__videoUrl,  __tutorialTitle,  __tutorialSubtitle,  __isVideo)
        }
    }
}
