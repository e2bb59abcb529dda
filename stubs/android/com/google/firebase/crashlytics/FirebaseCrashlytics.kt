// Stand-in for Firebase Crashlytics (a crash-report service that can't be had here; the real SDK needs a
// Firebase project): keeps what the app logs and records in memory, and writes it to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun log(message: String) {
        logs += message
        Log.d(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
        Log.w(TAG, throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
