/*
 * Completion callback that accepts an optional exception and does nothing.
 */
package sylatro.ua.atom.features.base

internal object BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure3 : (Exception?) -> Unit {

    override fun invoke(exception: Exception?) {}
}
