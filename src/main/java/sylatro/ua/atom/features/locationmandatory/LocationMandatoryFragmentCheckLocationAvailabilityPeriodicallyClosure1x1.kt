/*
 * No-op callback with no state; invoking it has no effect.
 */
package sylatro.ua.atom.features.locationmandatory

internal object LocationMandatoryFragmentCheckLocationAvailabilityPeriodicallyClosure1x1 : () -> Unit {
    override fun invoke() {}
}
