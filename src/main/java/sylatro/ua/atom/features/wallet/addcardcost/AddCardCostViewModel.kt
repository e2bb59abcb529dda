/*
 * Injectable view model that adds no members to BaseViewModel.
 */
package sylatro.ua.atom.features.wallet.addcardcost

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@Suppress("EmptyFunctionBlock")
class AddCardCostViewModel @Inject constructor() : BaseViewModel()
