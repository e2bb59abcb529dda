// Stand-in for the OneSignal SDK (a push-notification service that can't be had here; the real SDK needs Firebase
// Messaging and Play services): clearing the notifications clears those the app has posted.
package com.onesignal

import android.app.NotificationManager
import android.content.Context

object OneSignal {
    private var context: Context? = null

    @JvmStatic
    fun initWithContext(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Cancels every notification of the app, unlike OneSignal, which clears only its own.
     */
    @JvmStatic
    fun clearOneSignalNotifications() {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
    }
}
