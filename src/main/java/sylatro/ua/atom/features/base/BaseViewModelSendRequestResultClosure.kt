package sylatro.ua.atom.features.base

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelSendRequestResultClosure(private val request: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope) = request()
}
