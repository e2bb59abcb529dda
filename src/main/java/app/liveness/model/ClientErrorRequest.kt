package app.liveness.model

/**
 * Liveness request that carries a client error.
 */
class ClientErrorRequest(clientError: LivenessClientError)
    : LivenessRequest(type = LivenessDefaults.livenessClientError.type, livenessClientError = clientError)
