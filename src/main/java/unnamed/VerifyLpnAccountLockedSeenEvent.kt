/*
 * Analytics event named verify-lpn-account-locked-seen that carries no properties.
 */
package unnamed

class VerifyLpnAccountLockedSeenEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    override val name: String
        get() = "verify-lpn-account-locked-seen"
}
