/*
 * Holds the result of a location permission request so collectors can react to it.
 */
package sylatro.ua.atom.features.locationmandatory

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class LocationMandatoryViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts as null until a result is assigned, after which collectors see true or false.
     */
    val onLocationPermissionResult = MutableStateFlow<Boolean?>(null)

}
