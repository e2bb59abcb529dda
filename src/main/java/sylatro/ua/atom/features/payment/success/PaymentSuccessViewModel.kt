package sylatro.ua.atom.features.payment.success

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

/**
 * Injectable with no dependencies and adds no members beyond BaseViewModel.
 */
class PaymentSuccessViewModel @Inject constructor() : BaseViewModel()
