/*
 * Constant predicate that returns true on every call and holds no state.
 */
package sylatro.ua.atom.features.locationmandatory

internal object LocationMandatoryFragmentCanShowClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
