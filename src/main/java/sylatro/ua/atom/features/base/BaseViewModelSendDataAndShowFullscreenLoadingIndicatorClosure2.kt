/*
 * Error handler that never consumes an error: it always returns FALSE.
 */
package sylatro.ua.atom.features.base

internal object BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure2 : (Exception) -> BaseViewModel.IsErrorConsumed {

    override fun invoke(it: Exception) = BaseViewModel.IsErrorConsumed.FALSE
}
