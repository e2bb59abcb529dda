/*
 * Holds header names, plus two complete "Name: value" header lines in the format Retrofit header
 * annotations use.
 */
package sylatro.ua.atom.data

class HttpConstant {
    companion object {
        const val ACCEPT_JSON = "Accept: application/json"
        const val CONTENT_TYPE_JSON = "ContentType: application/json"
        const val HEADER_LANGUAGE = "Language"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_APP_PUBLIC_KEY = "App-Public-Key"
    }
}
