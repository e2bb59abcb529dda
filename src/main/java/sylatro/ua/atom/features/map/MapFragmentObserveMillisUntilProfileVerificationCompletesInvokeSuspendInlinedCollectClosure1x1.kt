/*
 * Turns the milliseconds left until profile verification completes into a countdown in the status
 * text, prefixed by the localized verification title.
 */
package sylatro.ua.atom.features.map

import java.util.concurrent.TimeUnit
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveMillisUntilProfileVerificationCompletesInvokeSuspendInlinedCollectClosure1x1(
  private val fragment: MapFragment
) : FlowCollector<Long> {
  override suspend fun emit(value: Long) {
    val hours = TimeUnit.MILLISECONDS.toHours(value).toString()
    // Minutes and seconds wrap at 60 but hours do not, so 90061000 ms gives hours 25, minutes 1
    // and seconds 1.
    val minutes = ((value / (1000 * 60)) % 60).toString()
    val seconds = ((value / 1000) % 60).toString()

    // Split each time part into two digits, padding a single digit with a leading zero
    val h2 = if (hours.length == 1) "0" else hours.substring(0, 1)
    val h1 = if (hours.length == 1) hours.substring(0, 1) else hours.substring(1, 2)
    val m2 = if (minutes.length == 1) "0" else minutes.substring(0, 1)
    val m1 = if (minutes.length == 1) minutes.substring(0, 1) else minutes.substring(1, 2)
    val s2 = if (seconds.length == 1) "0" else seconds.substring(0, 1)
    val s1 = if (seconds.length == 1) seconds.substring(0, 1) else seconds.substring(1, 2)

    // The hours part is dropped when both hour digits are zero, so 61000 ms shows as 01:01 and
    // 3661000 ms shows as 01:01:01.
    fragment.binding.status.text = if (h2 == "0" && h1 == "0") {
      String.format(
        "%s: %s", GlobalData.getString("profile.verification.title"),
        "$m2$m1".plus(":").plus("$s2$s1")
      )
    } else {
      String.format(
        "%s: %s", GlobalData.getString("profile.verification.title"),
        "$h2$h1".plus(":").plus("$m2$m1").plus(":").plus("$s2$s1")
      )
    }
  }
}
