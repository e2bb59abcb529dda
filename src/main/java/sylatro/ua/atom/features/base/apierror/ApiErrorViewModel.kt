/*
 * Supplies an injectable view model for the API error dialog that adds nothing to BaseViewModel.
 */
package sylatro.ua.atom.features.base.apierror

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class ApiErrorViewModel @Inject constructor() : BaseViewModel()
