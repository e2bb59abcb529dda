// Stand-in for saschpe's android-customtabs (not served here): opens a URL in a Custom Tab when a browser offers
// them, else through the fallback, which hands the URL to whatever views it.
package saschpe.android.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelper {
    @JvmStatic
    fun addKeepAliveExtra(context: Context, intent: Intent) {
        intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", Intent().setClassName(context.packageName, "saschpe.android.customtabs.KeepAliveService"))
    }

    @JvmStatic
    fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val packageName = CustomTabsClient.getPackageName(context, null)
        if (packageName == null) {
            fallback?.openUri(context, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    interface CustomTabFallback {
        fun openUri(context: Context, uri: Uri)
    }
}

class WebViewFallback : CustomTabsHelper.CustomTabFallback {
    override fun openUri(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
