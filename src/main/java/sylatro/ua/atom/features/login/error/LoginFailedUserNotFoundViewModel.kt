/*
 * Injectable view model for the user-not-found dialog, adding nothing to BaseViewModel.
 */
package sylatro.ua.atom.features.login.error

import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class LoginFailedUserNotFoundViewModel @Inject constructor() : BaseViewModel()
