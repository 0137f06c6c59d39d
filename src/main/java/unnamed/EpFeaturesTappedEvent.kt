/*
 * Singleton local event with a fixed name, version zero and no properties.
 */
package unnamed

public object EpFeaturesTappedEvent : ConfigSection, LocalEvent {
    override val name: String = "local-parker-keep-ep-features-tapped"

    public val VERSION: Int = 0

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
