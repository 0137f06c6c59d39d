/*
 * Names the analytics config section verify-lpn-succeeded with no properties. A static helper,
 * wrappedDistance, measures a target against a start to end range with a direction flag.
 */
package unnamed

class VerifyLpnSucceededStep : ConfigSection {
    override val name: String
        get() = "verify-lpn-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    companion object {
        @JvmStatic
        fun wrappedDistance(target: Int, start: Int, end: Int, reverse: Boolean): Int {
            // With start 2 and end 10: forward target 5 gives 3 and forward target 1 gives 1;
            // reverse target 9 gives 7 and reverse target 5 gives 5.
            if (start >= end) {
                return if (reverse) 0 else end - start
            }
            if (if (!reverse) start <= target else end - start > target) {
                if (!reverse) return target - start
            } else {
                if (if (reverse) start > target else end - start <= target) {
                    return if (!reverse) 0 else end - start
                }
                if (reverse) return target - start
            }
            return target
        }
    }
}
