/*
 * Injectable view model for the payment success dialog that adds nothing to BaseViewModel.
 */
package sylatro.ua.atom.features.wallet.success

import sylatro.ua.atom.features.base.BaseViewModel
import javax.inject.Inject

class PaymentSuccessViewModel @Inject constructor() : BaseViewModel()
