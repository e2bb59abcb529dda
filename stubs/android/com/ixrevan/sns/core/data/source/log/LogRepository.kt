// Stand-in for the SNS SDK's log repository (its servers can't be had here): the log goes to logcat.
package com.ixrevan.sns.core.data.source.log

import android.util.Log
import com.ixrevan.sns.core.data.model.LogParams
import com.ixrevan.sns.core.data.model.LogType

class LogRepository {
    fun send(type: LogType, params: LogParams) {
        Log.println(type.priority, "SNS", "${params.file} ${params.message}\n${params.stackTrace}")
    }
}
