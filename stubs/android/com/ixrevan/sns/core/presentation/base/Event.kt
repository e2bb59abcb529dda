// Stand-in for the SNS SDK's one-shot LiveData event (the SDK can't be had here): its content is handed out once.
package com.ixrevan.sns.core.presentation.base

class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
