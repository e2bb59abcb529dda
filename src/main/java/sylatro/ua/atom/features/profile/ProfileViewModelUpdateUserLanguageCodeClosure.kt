/*
 * A no-op callback for any place that needs a () -> Unit.
 */
package sylatro.ua.atom.features.profile

internal object ProfileViewModelUpdateUserLanguageCodeClosure : () -> Unit {

    override fun invoke() {}
}
