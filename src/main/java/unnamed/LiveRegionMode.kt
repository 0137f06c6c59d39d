/*
 * Int-backed value class that names its modes: 0 is Polite, 1 is Assertive, any other value is
 * Unknown.
 */
package unnamed

@JvmInline
value class LiveRegionMode(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Polite"
        1 -> "Assertive"
        else -> "Unknown"
    }
}
