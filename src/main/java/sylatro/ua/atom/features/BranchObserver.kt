/*
 * Reads a vehicle id from Branch deep-link parameters and stores it in app preferences. As a
 * lifecycle observer, it captures the owner's lifecycleScope in onCreate and starts a Branch
 * session with the activity's intent data in onStart. It re-initialises the session when the
 * activity passes on a new intent. Both paths deliver link parameters to the same listener, which
 * saves the id in a coroutine.
 */
package sylatro.ua.atom.features

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.referral.Branch
import javax.inject.Inject
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException

class BranchObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainActivity: MainActivity,
    private val appPreferencesRepository: AppPreferencesRepository
) : DefaultLifecycleObserver {
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Errors reported by Branch are ignored. A missing "vehicle_nr" key makes the JSONObject
     * lookup throw JSONException, which moves on to "scooter"; if both are missing, nothing is
     * stored.
     */
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { jsonObject, error ->
            if (error == null) {
                try {
                    if (jsonObject != null) {
                        setVehicleIdFromDeepLink(jsonObject["vehicle_nr"].toString())
                    }
                } catch (e: JSONException) {
                    // Fall back to the older "scooter" link parameter
                    try {
                        if (jsonObject != null) {
                            setVehicleIdFromDeepLink(jsonObject["scooter"].toString())
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        coroutineScope = owner.lifecycleScope
    }

    override fun onStart(owner: LifecycleOwner) {
        Branch.sessionBuilder(mainActivity)
            .withCallback(branchReferralInitListener)
            .withData(mainActivity.intent?.data)
            .init()
    }

    fun onNewIntent() {
        Branch.sessionBuilder(mainActivity)
            .withCallback(branchReferralInitListener)
            .reInit()
    }

    /**
     * This needs onCreate to have run first, since coroutineScope is only assigned there.
     */
    private fun setVehicleIdFromDeepLink(vehicleId: String) {
        coroutineScope.launch {
            appPreferencesRepository.setVehicleIdFromDeepLink(vehicleId)
        }
    }
}
