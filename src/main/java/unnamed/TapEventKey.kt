/*
 * Inline analytics key: kind 1 names the parking-service tap event and any other kind the
 * promotions tap, both with no properties.
 */
package unnamed

@JvmInline
value class TapEventKey(
    val kind: Int,
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
        1 -> emptyMap()
        else -> emptyMap()
    }

    override val name: String get() = when (kind) {
        1 -> "ongoing-parking-foreground-service-tapped"
        else -> "promotions-tapped"
    }
}
