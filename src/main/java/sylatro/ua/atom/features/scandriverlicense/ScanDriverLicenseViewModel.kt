/*
 * Adds nothing to BaseViewModel and is constructed by injection without dependencies.
 */
package sylatro.ua.atom.features.scandriverlicense

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class ScanDriverLicenseViewModel @Inject constructor() : BaseViewModel() {
}
