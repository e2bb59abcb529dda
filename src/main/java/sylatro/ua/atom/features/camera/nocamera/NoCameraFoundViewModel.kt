/*
 * Injectable view model with no state or dependencies of its own; everything comes from
 * BaseViewModel.
 */
package sylatro.ua.atom.features.camera.nocamera

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class NoCameraFoundViewModel @Inject constructor() : BaseViewModel()
