/*
 * Turns a throwable and an optional message into a log record, sends it through the log
 * repository, and reports the outcome as an Either. run reads the applicant id from settings and
 * builds the message text. It prints the full stack trace into a string and takes the file, line
 * and method from the third stack frame. Any exception, including an index error from a trace
 * shorter than three frames, comes back as Left as it is.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.LogParams
import com.ixrevan.sns.core.data.model.LogType
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.log.LogRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.model.Either
import java.io.PrintWriter
import java.io.StringWriter

internal class SendLogUseCase(
    commonRepository: CommonRepository,
    private val logRepository: LogRepository,
    private val settingsRepository: SettingsRepository
) : BaseUseCase<Any, SendLogUseCase.Params>(commonRepository) {

    override suspend fun run(params: Params): Either<Exception, Any> {
        return try {
            val applicantId = settingsRepository.getApplicantId()
            val ste: Array<StackTraceElement> = params.throwable.stackTrace
            // A null or empty message adds nothing; otherwise it goes before the throwable's
            // message on its own line, e.g. "Upload failed\nTimeout".
            val msg = (if (params.message.isNullOrEmpty()) "" else "${params.message}\n")
            // A null throwable message is printed by the template as "null", e.g. "x\nnull".
            val message = "${msg}${params.throwable.message}"

            val sw = StringWriter()
            val pw = PrintWriter(sw)
            // printStackTrace writes through pw into sw, so the stack value read below holds the
            // full trace text.
            params.throwable.printStackTrace(pw)

            // Source location is taken from the third frame of the stack trace
            val line = ste[2].lineNumber.toString()
            val fileName = ste[2].fileName
            val fileInfo = "$fileName:$line"
            val stack = sw.toString()

            // The null slots stay empty; the record carries the file and line, the frame's method
            // name, the applicant id, the message and the stack trace.
            logRepository.send(params.type, LogParams(null, fileInfo, null, ste[2].methodName, applicantId, message, null, stack))
            Either.Right(Any())
        } catch (e: Exception) {
            // Unlike SetSdkStateUseCase, the exception is not passed through onWrapException.
            Either.Left(e)
        }
    }

    class Params(val type: LogType, val throwable: Throwable, val message: String? = null)

    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.logRepository,
        serviceLocator.settingsRepository
    )
}
