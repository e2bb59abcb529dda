/*
 * Stateless callback object whose invocation does nothing.
 */
package sylatro.ua.atom.features.profile

internal object ProfileViewModelUpdateUserAgreeToMarketingClosure : () -> Unit {
    override fun invoke() {}
}
