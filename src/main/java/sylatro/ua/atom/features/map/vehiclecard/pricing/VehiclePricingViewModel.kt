/*
 * Loads pricing for one vehicle and publishes it through two flows. isLoading starts true and is
 * set false when a request finishes. vehiclePricingResponse emits once a successful result
 * arrives. Nothing loads until startLoading is called.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.VehiclePricingResponse
import sylatro.ua.atom.data.vehicle.VehicleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class VehiclePricingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository
) : ViewModel() {

    /**
     * Read once at construction; a missing or null vehicleId throws, so the view model cannot be
     * built without it.
     */
    private val vehicleId: Int = savedStateHandle.get<Int>("vehicleId") ?: throw Throwable("vehicleId not set")

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _vehiclePricingResponse = MutableStateFlow<VehiclePricingResponse?>(null)
    /**
     * filterNotNull hides the initial null, so after a failed request collectors receive no value.
     */
    val vehiclePricingResponse = _vehiclePricingResponse.asStateFlow().filterNotNull()

    fun startLoading() {
        viewModelScope.launch {
            val result = vehicleRepository.getPricing(vehicleId)
            if (result is Result.Success) {
                _vehiclePricingResponse.value = result.data
            }
            // Runs after success and failure alike, so loading ends either way.
            _isLoading.value = false
        }
    }
}
