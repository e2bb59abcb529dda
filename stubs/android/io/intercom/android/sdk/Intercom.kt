// Stand-in for the Intercom SDK (a messaging service that can't be had here; the real SDK brings its own
// AndroidX, Glide and Retrofit versions): the calls the app makes, which do nothing but remember the user.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    var registration: Registration? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun registerIdentifiedUser(registration: Registration) {
        this.registration = registration
    }

    fun registerUnidentifiedUser() {
        registration = null
    }

    fun updateUser(userAttributes: UserAttributes) {
        this.userAttributes = userAttributes
    }

    fun logout() {
        registration = null
        userAttributes = null
    }

    fun displayMessenger() {}

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom()
        }

        @JvmStatic
        fun client(): Intercom = checkNotNull(client) { "Intercom is not initialized" }
    }
}
