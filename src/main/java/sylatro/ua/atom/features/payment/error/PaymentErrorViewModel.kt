/*
 * Has no state or logic of its own and only supplies the error dialog's BaseViewModel.
 */
package sylatro.ua.atom.features.payment.error

import sylatro.ua.atom.features.base.BaseViewModel
import javax.inject.Inject

class PaymentErrorViewModel @Inject constructor() : BaseViewModel()
