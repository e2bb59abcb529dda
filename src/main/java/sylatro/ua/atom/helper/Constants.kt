/*
 * Names a shared key string, so callers look it up through one constant.
 */
package sylatro.ua.atom.helper

object Constants {
    const val API_LONG_REQUEST_DELAY_KEY = "api.long.request.delay"
}
