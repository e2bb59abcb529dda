/*
 * Runs the fragment's user status check again on every user emission, including null; the value
 * itself is not used.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.user.User
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveUserInvokeSuspendInlinedCollectClosure1x1(
  private val fragment: MapFragment
) : FlowCollector<User?> {
  override suspend fun emit(value: User?) {
    fragment.checkUserStatus()
  }
}
