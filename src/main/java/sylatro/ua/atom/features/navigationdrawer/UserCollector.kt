/*
 * Collects nullable User values and refreshes the sidebar for each non-null user. It sets the
 * formatted total amount and colours it by the sign of the unformatted amount. It then hands the
 * user's fleets to the fragment; a null user changes nothing.
 */
package sylatro.ua.atom.features.navigationdrawer

import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.extensions.setTextColorAttr
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(
    private val fragment: NavigationDrawerFragment,
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        value?.run {
            fragment.binding.sidebar.totalAmount.run {
                text = totalAmount
                // Zero counts as positive, so 0.0 gets the positive colour and only values below
                // zero get the negative one.
                if (totalAmountUnformatted >= 0.0f) {
                    setTextColorAttr(R.attr.sidebar_hex_positive_price_color)
                } else {
                    setTextColorAttr(R.attr.sidebar_hex_negative_price_color)
                }
            }
            // Fleet views update after the amount text and colour are set.
            fragment.updateFleetViews(fleets)
        }
    }
}
