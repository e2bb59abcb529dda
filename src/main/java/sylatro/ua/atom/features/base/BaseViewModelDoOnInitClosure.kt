/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package sylatro.ua.atom.features.base

internal object BaseViewModelDoOnInitClosure : () -> Unit {

    override fun invoke() {}
}
