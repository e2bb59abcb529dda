/*
 * Zero-argument callback that closes the drawer of the held fragment whenever it is invoked.
 */
package sylatro.ua.atom.features.navigationdrawer

internal class NavigationDrawerFragmentInitSubscriptionRowClosure1x1x1x1(
    private val fragment: NavigationDrawerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.closeDrawer()
    }
}
