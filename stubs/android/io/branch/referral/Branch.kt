// Stand-in for the Branch SDK (a deep-link service: the real SDK needs a Branch key and asks Branch's servers for a
// link's data, which can't be had here): a session hands the init listener the parameters that the opening link
// carries (elo://open?vehicle_nr=2002 gives {"vehicle_nr":"2002"}).
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject

class Branch private constructor() {

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener) = apply { this.callback = callback }

        fun withData(data: Uri?) = apply { this.data = data }

        fun init() {
            val link = data ?: activity.intent?.data
            val params = JSONObject()
            link?.takeIf { it.isHierarchical }?.let { uri ->
                uri.queryParameterNames.forEach { params.put(it, uri.getQueryParameter(it)) }
            }
            callback?.onInitFinished(params, null)
        }

        /** A new intent's session: the link of the activity's current intent. */
        fun reInit() = init()
    }

    companion object {
        private var instance: Branch? = null

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = instance ?: Branch().also { instance = it }

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity)
    }
}

class BranchError
