// Stand-in for the SNS SDK's use-case base (the SDK can't be had here): runs the use case off the main thread.
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.model.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseUseCase<out Type, in Params>(protected val commonRepository: CommonRepository) {
    abstract suspend fun run(params: Params): Either<Exception, Type>

    suspend operator fun invoke(params: Params): Either<Exception, Type> = withContext(Dispatchers.IO) { run(params) }

    protected fun onWrapException(e: Exception): Exception = e
}
