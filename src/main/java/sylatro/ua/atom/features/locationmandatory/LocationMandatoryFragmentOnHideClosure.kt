/*
 * Constant predicate that returns false on every call and keeps no state.
 */
package sylatro.ua.atom.features.locationmandatory

internal object LocationMandatoryFragmentOnHideClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
