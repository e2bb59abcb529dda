// Stand-in for the SNS SDK's service locator and session (the SDK and its servers can't be had here): the session the
// SDK screen was launched with, and the SDK's repositories and helpers.
package com.ixrevan.sns.core

import com.google.gson.Gson
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.log.LogRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.FaceDetector
import okhttp3.OkHttpClient

class Session(val apiUrl: String?, val flowName: String?, val accessToken: String)

class TokenProvider(private var token: String) {
    fun get() = token

    fun put(token: String) {
        this.token = token
    }
}

class ServiceLocator(val session: Session) {
    val okHttpClient = OkHttpClient()
    val gson = Gson()
    val tokenProvider = TokenProvider(session.accessToken)
    val faceDetector = FaceDetector()
    val commonRepository = CommonRepository()
    val logRepository = LogRepository()
    val settingsRepository = SettingsRepository()
    val applicantRepository = ApplicantRepository()
}
