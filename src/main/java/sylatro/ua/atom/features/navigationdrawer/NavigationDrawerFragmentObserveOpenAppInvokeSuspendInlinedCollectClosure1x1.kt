/*
 * Collects nullable OpenApp values and updates the sidebar from each non-null one. It fills the
 * total-rides label from the ride count, or from a theme text when there is no count. It also asks
 * the view model for the update-required dialog when the app requires it.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.util.TypedValue
import sylatro.ua.atom.R
import sylatro.ua.atom.data.app.OpenApp
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.FlowCollector

class NavigationDrawerFragmentObserveOpenAppInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: NavigationDrawerFragment,
) : FlowCollector<OpenApp?> {

    override suspend fun emit(value: OpenApp?) {
        // A null value skips everything, leaving the label and dialog untouched.
        value?.run {
            // With totalRides = 12 the label becomes the localized "rides.total" string, then ":
            // 12".
            fragment.binding.sidebar.totalRide.text = if (totalRides != null) {
                "%s: %d".format(GlobalData.getString("rides.total"), totalRides)
            } else {
                // The fallback reads the slidebar_slogan attribute from the activity theme; if it
                // does not resolve, typedValue.string stays null.
                val typedValue = TypedValue()
                fragment.requireActivity().theme?.resolveAttribute(
                    R.attr.slidebar_slogan, typedValue, true
                )
                typedValue.string
            }

            // The dialog check runs after the label is set, with the value's updateLink passed
            // through.
            if (updateRequired) {
                fragment.viewModel.showAppUpdateRequiredDialog(updateLink)
            }
        }
    }
}
