/*
 * An injectable view model with no members beyond those of BaseViewModel.
 */
package sylatro.ua.atom.features.map.filter

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class MapFilterViewModel @Inject constructor() : BaseViewModel()
