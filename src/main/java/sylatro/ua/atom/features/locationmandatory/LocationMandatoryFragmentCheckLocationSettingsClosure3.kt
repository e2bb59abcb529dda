/*
 * Stateless no-op callback; calling it does nothing and returns Unit.
 */
package sylatro.ua.atom.features.locationmandatory

internal object LocationMandatoryFragmentCheckLocationSettingsClosure3 : () -> Unit {
    override fun invoke() {}
}
