/*
 * Builds LivenessRequest objects, each taking its type string from LivenessDefaults.
 */
package app.liveness.model

/**
 * Only startLivenessSession is set; every other field stays null.
 */
fun newStartSessionRequest(idDocSetType: String) = LivenessRequest(
    LivenessDefaults.startLivenessSession.type,
    startLivenessSession = StartLivenessSessionData(idDocSetType = idDocSetType)
)

/**
 * Wraps the raw payload string in LivenessFragmentData.
 */
fun newFragmentRequest(payload: String) = LivenessRequest(
    LivenessDefaults.livenessFragment.type,
    livenessFragment = LivenessFragmentData(payload)
)
