/*
 * Small Context and Activity helpers for colours, dp-to-pixel conversion, theme attribute lookup,
 * the device id, system services, the app-settings intent and runtime permission checks.
 */
package sylatro.ua.atom.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import sylatro.ua.atom.R

fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

/**
 * Truncates toward zero: at density 2.625, 10dp is 26.25px and this returns 26.
 */
fun Context.dpToPx(dp: Float): Int = dpToPxF(dp).toInt()

fun Context.dpToPxF(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Returns ANDROID_ID, which UserRepository sends as the device id. Its value can change after a
 * factory reset.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Returns the resolved data with references followed, which for a colour attribute is the ARGB
 * int. If the theme lacks the attribute, data keeps TypedValue's initial 0.
 */
fun Context.resolveAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * alpha runs from 0 to 255. For example, 128 gives the theme's secondary colour at about half
 * opacity.
 */
fun Context.getSecondaryColor(alpha: Int = 255): Int =
    ColorUtils.setAlphaComponent(resolveAttribute(R.attr.colorSecondary), alpha)

fun Context.getTelephonyManager(): TelephonyManager =
    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

/**
 * Builds an intent to this app's details screen in system settings, with the package name as the
 * URI.
 */
fun Context.getOpenAppSettingsIntent(): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

/**
 * Looks the drawable up by name at runtime and returns 0 when no drawable has that name.
 */
fun Context.getResourceDrawable(name: String): Int = resources.getIdentifier(name, "drawable", packageName)

/**
 * A grant of either the fine or the coarse permission counts, so an approximate-only grant still
 * returns true.
 */
fun Context.isLocationPermissionGranted(): Boolean =
    isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

fun Context.isCameraPermissionGranted(): Boolean = isPermissionGranted(Manifest.permission.CAMERA)

private fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.shouldShowRequestPermissionRationaleForCamera(): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)

/**
 * Consults only the fine location permission, unlike isLocationPermissionGranted, which accepts
 * coarse as well.
 */
fun Activity.shouldShowRequestPermissionRationaleForLocation(): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Falls back to the window's decor view when nothing has focus, then delegates to the View
 * extension of the same name.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}
