/*
 * Bridges the map-ready callback into a suspended coroutine by resuming the held continuation with
 * the ready GoogleMap instance.
 */
package sylatro.ua.atom.features.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MapFragmentInitMapInvokeSuspendInlinedAwaitMapClosure1x1(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
