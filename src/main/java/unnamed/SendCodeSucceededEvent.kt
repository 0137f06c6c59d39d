/*
 * Analytics event named send-code-succeeded that always reports an empty property map.
 */
package unnamed

class SendCodeSucceededEvent : ConfigSection {
    override val name = "send-code-succeeded"

    override fun properties() = emptyMap<String, AnalyticsParam>()
}
