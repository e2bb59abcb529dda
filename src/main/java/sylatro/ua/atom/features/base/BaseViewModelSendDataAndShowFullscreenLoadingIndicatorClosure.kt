/*
 * Callback that accepts any value, including null, and ignores it.
 */
package sylatro.ua.atom.features.base

internal object BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure : (Any?) -> Unit {

    override fun invoke(data: Any?) {}
}
