package sylatro.ua.atom.data.apppreferences

/**
 * Groups app-wide settings such as permission prompts, rating version, deep-link vehicle,
 * language, access token and fleet id into one immutable value.
 */
data class AppPreferences(
    val neverAskAgainLocationPermission: Boolean,
    val neverAskAgainCameraPermission: Boolean,
    val appVersionCodeWhenUserRatedUs: Int,
    val vehicleIdFromDeepLink: String,
    val appLanguageCode: String,
    val localizationLastUpdateTimestamp: String,
    val accessToken: String,
    val accessTokenLastUpdateTimestamp: Long,
    val userFleetId: Int,
)
