/*
 * Handles one incoming value according to kind. Kind 0 passes a Long to a callback, kind 1 updates
 * a verification countdown, and any other kind sends points to a channel.
 */
package unnamed

import com.mapbox.geojson.Point
import java.util.Locale
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment

/**
 * Callback shared by several call sites; [kind] selects which one this instance serves.
 */
class MultiTypeCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A target or value of the wrong type throws ClassCastException when it is cast or called.
        when (kind) {
            0 -> {
                val callback = target as (Long) -> Unit
                val time = value as Long
                callback(time)
            }
            1 -> {
                val fragment = target as LegacyVerificationCodeFragment
                val secondsLeft = value as Int
                // Zero seconds finishes the countdown. Otherwise 7 shows as the prefix followed by
                // 00:07, and a null binding throws.
                if (secondsLeft == 0) {
                    fragment.onCountdownFinished()
                } else {
                    val binding = fragment.binding!!
                    binding.countdownText.text =
                        String.format(Locale.ROOT, "%s 00:%02d", fragment.countdownPrefix, secondsLeft)
                }
            }
            else -> {
                val channel = target as SendChannel<Point>
                val points = value as Array<Point>
                for (point in points) {
                    // trySendBlocking blocks the calling thread while the channel is full, and the
                    // result of each send is ignored.
                    channel.trySendBlocking(point)
                }
            }
        }
    }
}
