package sylatro.ua.atom.data

/**
 * A generic class that holds either a value or an error.
 * @param <T>
*/
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * Runs action only on Success and returns this unchanged, so calls can be chained.
     */
    fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(data)
        return this
    }
}
