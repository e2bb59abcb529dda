/*
 * Stateless callback object whose invocation does nothing.
 */
package sylatro.ua.atom.features.profile

internal object ProfileViewModelUpdateUserClosure : () -> Unit {
    override fun invoke() {}
}
