/*
 * Picks a map-marker drawable for a vehicle and hands it to a callback, either from bundled
 * drawables or from remote images. Each public method first checks the vehicle's mapIcons. Without
 * them, it builds a drawable name from the build flavor and a battery tier, and falls back to a
 * default resource when no drawable has that name. With them, it picks a URL and loads it through
 * Glide. Tiers come from batteryLevel thresholds or from the batteryMode string, and local
 * drawables reach the callback at once while remote ones arrive later, after scaling.
 */
package sylatro.ua.atom.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle
import timber.log.Timber
import kotlin.math.roundToInt

object Util {

    /**
     * Inactive-marker variant tiered by batteryLevel; a null level counts as 0 and so lands in the
     * low tier.
     */
    fun getIconByLevel(context: Context, scooter: Vehicle, onIconLoaded: (Drawable) -> Unit) {
        val icons = scooter.mapIcons
        if (icons == null) {
            // The >= 70 test runs first, so a level of exactly 70, which also lies in 25..70, is
            // treated as full.
            if ((scooter.batteryLevel ?: 0) >= 70) {
                // Removes every "Dev" and "Live" from the flavor name, so a flavor named "fooDev"
                // looks up ic_foo_marker_full.
                val id =
                    getResourceId(
                        context,
                        "ic_" + BuildConfig.FLAVOR.replace(
                            "Dev",
                            ""
                        )
                            .replace("Live", "") + "_marker_full"
                    )
                // getIdentifier returns 0 when no drawable has that name, which selects the
                // generic full marker instead.
                loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_full else id) {
                    onIconLoaded(it)
                }
            } else {
                // Reached only for levels below 70, so this covers 25 through 69; anything under
                // 25, including a null level, falls to the low marker.
                if ((scooter.batteryLevel ?: 0) in 25..70) {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev", ""
                            ).replace("Live", "") + "_marker_mid"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_mid else id) {
                        onIconLoaded(it)
                    }

                } else {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_low"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_low else id) {
                        onIconLoaded(it)
                    }
                }
            }
        } else {
            // A single inactive URL, when present, overrides all the tiered URLs whatever the
            // battery level.
            if (icons.inactive == null) {
                // The chosen tier URL may itself be null; it is passed on to Glide as it is.
                val url = if ((scooter.batteryLevel ?: 0) >= 70) {
                    icons.inactiveFull
                } else {
                    if ((scooter.batteryLevel ?: 0) in 25..70) {
                        icons.inactiveMedium
                    } else {
                        icons.inactiveLow
                    }
                }
                loadMarkerFromUrl(context, url) {
                    onIconLoaded(it)
                }
            } else {
                loadMarkerFromUrl(context, icons.inactive) {
                    onIconLoaded(it)
                }
            }
        }
    }
    /**
     * Same selection as getIconByLevel but tiered by batteryMode: "FULL" and "MEDIUM" match
     * exactly, and any other value, including null or a different case such as "full", gives the
     * low marker.
     */
    fun getIconByMode(context: Context, scooter: Vehicle, onIconLoaded: (Drawable) -> Unit) {
        val icons = scooter.mapIcons
        if (icons == null) {
            if (scooter.batteryMode == "FULL") {
                val id =
                    getResourceId(
                        context,
                        "ic_" + BuildConfig.FLAVOR.replace(
                            "Dev",
                            ""
                        )
                            .replace("Live", "") + "_marker_full"
                    )
                loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_full else id) {
                    onIconLoaded(it)
                }
            } else {
                if (scooter.batteryMode == "MEDIUM") {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_mid"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_mid else id) {
                        onIconLoaded(it)
                    }

                } else {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_low"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_low else id) {
                        onIconLoaded(it)
                    }
                }
            }
        } else {
            // As in the level variant, a single inactive URL wins over the mode-based URLs.
            if (icons.inactive == null) {
                val url = if (scooter.batteryMode == "FULL") {
                    icons.inactiveFull
                } else {
                    if (scooter.batteryMode == "MEDIUM") {
                        icons.inactiveMedium
                    } else {
                        icons.inactiveLow
                    }
                }
                loadMarkerFromUrl(context, url) {
                    onIconLoaded(it)
                }
            } else {
                loadMarkerFromUrl(context, icons.inactive) {
                    onIconLoaded(it)
                }
            }
        }
    }

    /**
     * Active-marker counterpart of getIconByLevel, using the same thresholds; bundled names carry
     * a _green suffix and remote URLs come from the active fields of mapIcons.
     */
    fun getActiveIconByLevel(context: Context, scooter: Vehicle, onIconLoaded: (Drawable) -> Unit) {
        val icons = scooter.mapIcons
        if (icons == null) {
            if ((scooter.batteryLevel ?: 0) >= 70) {
                val id =
                    getResourceId(
                        context,
                        "ic_" + BuildConfig.FLAVOR.replace(
                            "Dev",
                            ""
                        )
                            .replace("Live", "") + "_marker_full_green"
                    )
                loadMarkerFromAssets(
                    context,
                    if (id == 0) R.drawable.ic_marker_full_green else id
                ) {
                    onIconLoaded(it)
                }
            } else {
                if ((scooter.batteryLevel ?: 0) in 25..70) {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_mid_green"
                        )
                    loadMarkerFromAssets(
                        context,
                        if (id == 0) R.drawable.ic_marker_mid_green else id
                    ) {
                        onIconLoaded(it)
                    }
                } else {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_low_green"
                        )
                    loadMarkerFromAssets(
                        context,
                        if (id == 0) R.drawable.ic_marker_low_green else id
                    ) {
                        onIconLoaded(it)
                    }
                }
            }
        } else {
            // Here the single active URL overrides the tiered active URLs.
            if (icons.active == null) {
                val url = if ((scooter.batteryLevel ?: 0) >= 70) {
                    icons.activeFull
                } else {
                    if ((scooter.batteryLevel ?: 0) in 25..70) {
                        icons.activeMedium
                    } else {
                        icons.activeLow
                    }
                }
                loadMarkerFromUrl(context, url) {
                    onIconLoaded(it)
                }
            } else {
                loadMarkerFromUrl(context, icons.active) {
                    onIconLoaded(it)
                }
            }
        }
    }

    /**
     * Active-marker counterpart of getIconByMode, with the same exact-match rules for "FULL" and
     * "MEDIUM" and the _green bundled names.
     */
    fun getActiveIconByMode(context: Context, scooter: Vehicle, onIconLoaded: (Drawable) -> Unit) {
        val icons = scooter.mapIcons
        if (icons == null) {
            if (scooter.batteryMode == "FULL") {
                val id =
                    getResourceId(
                        context,
                        "ic_" + BuildConfig.FLAVOR.replace("Dev", "")
                            .replace("Live", "") + "_marker_full_green"
                    )
                loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_full_green else id) {
                    onIconLoaded(it)
                }
            } else {
                if (scooter.batteryMode == "MEDIUM") {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_mid_green"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_mid_green else id) {
                        onIconLoaded(it)
                    }
                } else {
                    val id =
                        getResourceId(
                            context,
                            "ic_" + BuildConfig.FLAVOR.replace(
                                "Dev",
                                ""
                            )
                                .replace("Live", "") + "_marker_low_green"
                        )
                    loadMarkerFromAssets(context, if (id == 0) R.drawable.ic_marker_low_green else id) {
                        onIconLoaded(it)
                    }
                }
            }
        } else {
            if (icons.active == null) {
                val url = if (scooter.batteryMode == "FULL") {
                    icons.activeFull
                } else {
                    if (scooter.batteryMode == "MEDIUM") {
                        icons.activeMedium
                    } else {
                        icons.activeLow
                    }
                }
                loadMarkerFromUrl(context, url) {
                    onIconLoaded(it)
                }
            } else {
                loadMarkerFromUrl(context, icons.active) {
                    onIconLoaded(it)
                }
            }
        }
    }

    /**
     * Resolves a resource id to a drawable and calls back right away on the calling thread; a null
     * id or a null drawable means the callback is never called.
     */
    private fun loadMarkerFromAssets(
        context: Context,
        resourceId: Int?,
        onIconLoaded: (Drawable) -> Unit
    ) {
        resourceId?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            drawable?.let {
                onIconLoaded(it)
            }
        }
    }

    private fun loadMarkerFromUrl(
        context: Context,
        url: String?,
        onIconLoaded: (Drawable) -> Unit
    ) {
        // Glide fetches the image as a bitmap in the background; the callback runs later from
        // onResourceReady, so callers cannot expect the icon before this method returns.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Starts as the original bitmap, so if scaling throws, the unscaled image is
                    // still delivered.
                    var resizeBitmap = bitmap
                    // The factor is 0.4 times the density rounded to a whole number. At density
                    // 2.75 that rounds to 3, so a 100x150 bitmap becomes 120x180; with no
                    // resources the multiplier is 1, giving 40x60. A 1-pixel side at multiplier 1
                    // rounds to 0, which createScaledBitmap rejects, so it lands in the catch.
                    try {
                        // Scale the marker to 40% of its size, multiplied by the rounded screen density
                        resizeBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width * 0.4 * (context.resources?.displayMetrics?.density?.roundToInt()
                                ?: 1)).roundToInt(),
                            (bitmap.height * 0.4 * (context.resources?.displayMetrics?.density?.roundToInt()
                                ?: 1)).roundToInt(), true
                        )
                    } catch (e: Exception) {
                        // The failure is logged locally and sent to Crashlytics but not rethrown,
                        // so an icon is still produced.
                        Timber.e(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    // BitmapDrawable is given the context's resources so it uses the display's
                    // density.
                    onIconLoaded(BitmapDrawable(context.resources, resizeBitmap))

                }
            })
    }


    /**
     * Looks up a drawable by name in the app's own package; the result is 0 when none exists,
     * which the callers treat as a signal to use the default marker.
     */
    private fun getResourceId(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
