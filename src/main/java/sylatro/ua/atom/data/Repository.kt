/*
 * Runs a suspending data call and turns its outcome into a Result, mapping failures to
 * app-specific exceptions. Subclasses call getResource, which logs any thrown exception and sorts
 * it by type. An HTTP 400 body is parsed either as a caller-given error class, returned as
 * Success, or as ErrorResponse wrapped in ApiException. A 401 becomes UnauthorizedException,
 * timeouts and unknown hosts become NetworkDisconnectedException, and all other exceptions pass
 * through unchanged.
 */
package sylatro.ua.atom.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import sylatro.ua.atom.extensions.LogHelper
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException
import retrofit2.HttpException
import timber.log.Timber

abstract class Repository {

    /**
     * Binds all three type parameters to T and passes no error class, so a 400 can only end as an
     * Error.
     */
    protected suspend fun <T> getResource(getData: suspend () -> T): Result<T> =
        getResource<T, T, T>(getData, null)

    /**
     * V is a common supertype of the success type T and the error body type U, so either one can
     * be the Success value.
     */
    protected suspend fun <T : V, U : V, V> getResource(
        getData: suspend () -> T,
        errorJsonClass: Class<U>? = null
    ): Result<V> {
        try {
            val response = getData()
            return Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            return Result.Error(
                when (e) {
                    is HttpException ->
                        when (e.code()) {
                            400 -> {
                                val body = e.response()?.errorBody()
                                // The error body can be read only once, so it is kept in json for
                                // both parsing and logging.
                                val json: String? = body?.string()
                                if (json != null) {
                                    try {
                                        val moshi = Moshi.Builder().build()
                                        if (errorJsonClass != null) {
                                            val adapter = moshi.adapter(errorJsonClass)
                                            // A 400 parsed into errorJsonClass is reported as
                                            // Success, and the caller must tell it apart by its
                                            // type.
                                            return Result.Success(adapter.fromJsonNotNull(json))
                                        } else {
                                            val adapter =
                                                moshi.adapter(ErrorResponse::class.java)
                                            val response: ErrorResponse =
                                                adapter.fromJsonNotNull(json)
                                            // Clears the stored phone token when the server sets
                                            // this flag, before the ApiException is returned.
                                            if (response.clearAccountKitSession) {
                                                GlobalData.phoneToken = null
                                            }
                                            ApiException(response)
                                        }
                                    } catch (parseException: Exception) {
                                        // If the body fails to parse, or parses to null, the raw
                                        // body is logged and the original HttpException is
                                        // returned.
                                        LogHelper.safeCrashlyticsLog("HTTP", "Response: $json")
                                        LogHelper.e(parseException)
                                        return Result.Error(e)
                                    }
                                } else e
                            }
                            401 -> UnauthorizedException()
                            else -> e
                        }
                    is SocketTimeoutException, is UnknownHostException -> NetworkDisconnectedException()
                    else -> e
                })
        }
    }

    /**
     * fromJson yields null for a JSON null literal; throwing here sends that case into the
     * fallback that returns the original error.
     */
    private fun <T> JsonAdapter<T>.fromJsonNotNull(json: String): T {
        return fromJson(json) ?: throw Exception("Response parsing resulted in null")
    }
}
