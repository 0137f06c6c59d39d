/*
 * Describes the back-button-tapped event of the charging screen that includes parking, with a
 * fixed name and no properties. It also creates a fresh state object and a fresh handler each time
 * it is asked.
 */
package unnamed

class BackButtonTappedEvent : ConfigSection, ScopedCallback, Transformer {
    override val name: String get() = "charging-include-parking-screen-back-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override fun create(): Any = BackButtonEventState()

    override fun provide(locator: ServiceLocator): Any {
        locator.get(InjectedDependency::class.java)
        return BackButtonEventHandler()
    }
}

// Fast cube root approximation refined by two Newton steps
fun fastCbrt(value: Float): Float {
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each step is the Newton update x - (x - v/x²)/3 for solving x³ = v, which sharpens the
    // bit-level estimate.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun lerp(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

/**
 * For example, fraction 0.5 from 1 to 4 gives 1 + round(1.5) = 1 + 2 = 3.
 */
fun lerpRounded(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()
