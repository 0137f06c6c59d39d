/*
 * Wall-clock Clock: each call wraps System.currentTimeMillis in a Time2.
 */
package unnamed

object SystemClock : Clock {
    override fun currentTime(): Time2 {
        return Time2(System.currentTimeMillis())
    }
}
