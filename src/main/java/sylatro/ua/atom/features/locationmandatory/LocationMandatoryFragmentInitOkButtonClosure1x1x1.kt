package sylatro.ua.atom.features.locationmandatory

import androidx.cardview.widget.CardView
import kotlinx.coroutines.CoroutineScope

internal class LocationMandatoryFragmentInitOkButtonClosure1x1x1(
    private val fragment: LocationMandatoryFragment,
    private val cardView: CardView
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is unused; the settings check, and any permission request after it, use
     * the card view's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context = cardView.context
        // On success the permission is requested; the remaining arguments keep their defaults
        fragment.checkLocationSettings(context, { fragment.requestLocationPermission() })
    }
}
