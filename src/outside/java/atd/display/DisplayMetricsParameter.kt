/*
 * Base class for the display parameters. It takes the application's DisplayMetrics once, at
 * construction, and readDisplayMetrics hands them to subclasses after stepping two companion
 * counters. nextUptime caches SystemClock uptime and refreshes it only when its call counter is a
 * multiple of 9276591.
 */
package atd.display

import android.app.Application
import android.os.SystemClock
import android.util.DisplayMetrics
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters

public abstract class DisplayMetricsParameter(application: Application) :
    AuthenticationRequestParameters() {
    private val displayMetrics: DisplayMetrics
    public companion object {
		private var messageIndex : Int = 1
		private var ephemeralIndex : Int = 0

        @JvmField
        var counter = 0
        @JvmField
        var uptime = 0


        @JvmStatic
        fun nextUptime(): Int {
            val tempCounter = counter
            counter = tempCounter + 1
            return if (tempCounter % 9276591 != 0) {
                uptime
            } else {
                // Long.toInt keeps only the low 32 bits, so an uptime above Int.MAX_VALUE
                // milliseconds wraps to a negative value.
                uptime = SystemClock.uptimeMillis().toInt()
                uptime
            }
        }
    }

    public fun readDisplayMetrics(): DisplayMetrics {
		val current = ephemeralIndex
		// Equivalent to current + 125.
		val i = ((((current xor 0x7d) or (current and 0x7d)) shl 1)
				- (-(((current.inv()) and 0x7d) or (current and 0x7d.inv()))).inv() - 1)
		// ephemeralIndex starts at 0 and stays even, so i is odd: 0 gives 125, then (125 + 89) %
		// 128 = 86.
		var i1 = i % 128
		messageIndex = i1

		if (i % 2 == 0) {
			throw  NullPointerException();
		}

		val metrics = displayMetrics

		i1 += 89
		ephemeralIndex = i1 % 128

		if (i1 % 2 != 0) {
			throw  NullPointerException();
		}

		return metrics
	}


    init {
        displayMetrics = application.resources.displayMetrics
    }
}
