/*
 * Empty injectable view model for the add-card dialog; all of its behaviour comes from
 * BaseViewModel.
 */
package sylatro.ua.atom.features.wallet.addcard

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class AddCardViewModel @Inject constructor(
):  BaseViewModel()
