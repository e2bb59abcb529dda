/*
 * Fragment helpers that forward to view, context or activity helpers: keyboard control, a location
 * permission check, a view binding delegate, one-shot events read from a navigation back stack
 * entry, and system bar colouring. Some background setters also set icons that contrast with the
 * new colour. Icon setters go through the view's window insets controller, and colour setters
 * write to the activity window. Most helpers call requireView, requireContext or requireActivity,
 * so they throw when the fragment has no view or is detached.
 */
package sylatro.ua.atom.extensions

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import sylatro.ua.atom.R
import sylatro.ua.atom.features.base.FragmentViewBindingDelegate
import kotlinx.coroutines.launch

/**
 * Function that hides the keyboard.
 */
fun Fragment.hideKeyboard() {
    requireView().hideKeyboard()
}

/**
 * Function that shows the keyboard.
 */
fun Fragment.showKeyboard() {
    requireView().showKeyboard()
}

/**
 * Function that checks if the location permission given or not.
 */
fun Fragment.isLocationPermissionGranted(): Boolean {
    return requireContext().isLocationPermissionGranted()
}

/**
 * Wraps the factory and the pause and destroy hooks, which do nothing by default, in a
 * FragmentViewBindingDelegate.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T,
    noinline doOnPause: (T) -> Unit = {},
    noinline doOnDestroy: (T) -> Unit = {}
) =
    FragmentViewBindingDelegate(this, viewBindingFactory, doOnPause, doOnDestroy)

/**
 * Runs [doOnEvent] whenever the back stack entry's saved state sets [key] to true,
 * then resets the flag to false.
 */
fun Fragment.observeEventInBackStackEntry(
    destinationId: Int, key: String, doOnEvent: suspend () -> Unit
) {
    // getBackStackEntry throws if destinationId is not on the back stack.
    val savedStateHandle =
        findNavController().getBackStackEntry(destinationId).savedStateHandle

    // Collection stops when the view is destroyed; viewLifecycleOwner throws if no view exists
    // yet.
    viewLifecycleOwner.lifecycleScope.launch {
        savedStateHandle.getLiveData<Boolean>(key).asFlow().collect {
            // Null (key never set) and false are skipped; resetting to false stops the LiveData,
            // which replays its latest value to new collectors, from firing again when the view is
            // recreated.
            if (it == true) {
                doOnEvent()
                savedStateHandle[key] = false
            }
        }
    }
}

fun Fragment.setStatusBarBackgroundTransparent() {
    // Below API 23 the colour is left unchanged.
    if (Build.VERSION.SDK_INT >= 23) {
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}

fun Fragment.setNavigationBarBackgroundTransparent() {
    setNavigationBarBackgroundColor(Color.TRANSPARENT)
}

fun Fragment.setNavigationBarBackgroundSemiLightTransparent() {
    setNavigationBarBackgroundColor(
        requireContext().getColorCompat(R.color.white_percent_90)
    )
}

fun Fragment.setNavigationBarBackgroundSemiDarkTransparent() {
    setNavigationBarBackgroundColor(
        requireContext().getColorCompat(R.color.black_percent_80)
    )
    // Light icons keep contrast on the dark background.
    setNavigationBarIconsLight()
}

fun Fragment.setNavigationBarBackgroundWhite() {
    setNavigationBarBackgroundColor(Color.WHITE)
    setNavigationBarIconsDark()
}

fun Fragment.setNavigationBarBackgroundColor(@ColorInt colorInt: Int) {
    // Below API 26 nothing changes.
    if (Build.VERSION.SDK_INT >= 26) {
        requireActivity().window.navigationBarColor = colorInt
    }
}

fun Fragment.setStatusBarIconsDark() {
    setStatusBarIconColor(false)
}

fun Fragment.setStatusBarIconsLight() {
    setStatusBarIconColor(true)
}

private fun Fragment.setStatusBarIconColor(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= 23) {
        // A light status bar appearance means dark icons, hence the negation: isLight true writes
        // false. A null controller means nothing changes.
        ViewCompat.getWindowInsetsController(requireView())?.isAppearanceLightStatusBars =
            !isLight
    }
}

fun Fragment.setNavigationBarIconsDark() {
    setNavigationBarIconColor(false)
}

fun Fragment.setNavigationBarIconsLight() {
    setNavigationBarIconColor(true)
}

private fun Fragment.setNavigationBarIconColor(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= 26) {
        ViewCompat.getWindowInsetsController(requireView())?.isAppearanceLightNavigationBars =
            !isLight
    }
}

fun Fragment.popBackStackAndCloseKeyboard() {
    // The keyboard is hidden before popping, while this view still exists.
    hideKeyboard()
    findNavController().popBackStack()
}
