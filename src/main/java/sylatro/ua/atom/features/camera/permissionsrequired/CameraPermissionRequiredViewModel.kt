/*
 * Injectable view model that adds nothing to BaseViewModel and needs no dependencies.
 */
package sylatro.ua.atom.features.camera.permissionsrequired

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class CameraPermissionRequiredViewModel @Inject constructor() : BaseViewModel()
