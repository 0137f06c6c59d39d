/*
 * Shared durations in milliseconds: five minutes is 300000 and five seconds is 5000.
 */
package unnamed

import java.util.concurrent.TimeUnit

object TimeoutConstants {
    val FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5)
    val FIVE_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(5)
}
