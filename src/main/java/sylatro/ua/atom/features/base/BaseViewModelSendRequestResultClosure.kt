/*
 * Ignores the coroutine scope it is given and returns the wrapped request's result.
 */
package sylatro.ua.atom.features.base

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelSendRequestResultClosure<T>(private val request: suspend () -> T) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope) = request()
}
