package sylatro.ua.atom.features.navigationdrawer

/**
 * Empty action for the Subscription row.
 */
internal object NavigationDrawerViewModelOnSubscriptionRowClickedClosure : () -> Unit {
    /**
     * Clicking the row does nothing; one shared instance serves every caller.
     */
    override fun invoke() = Unit
}
