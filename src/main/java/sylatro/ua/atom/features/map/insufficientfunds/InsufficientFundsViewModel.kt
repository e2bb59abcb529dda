/*
 * Adds nothing to BaseViewModel; it gives the dialog's viewModels() delegate an injectable type.
 */
package sylatro.ua.atom.features.map.insufficientfunds

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class InsufficientFundsViewModel @Inject constructor() : BaseViewModel()
