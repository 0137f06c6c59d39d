/*
 * Duration split into days, hours, minutes and seconds, with a shared ZERO instance.
 */
package unnamed

data class TimeComponents(val days: Int, val hours: Int, val minutes: Int, val seconds: Int) {
    companion object {
        @JvmField
        val ZERO = TimeComponents(0, 0, 0, 0)
    }
}
