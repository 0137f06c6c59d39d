package net.quarotro.android.inappupdate

import unnamed.AnalyticsParam
import unnamed.ConfigSection

/**
 * Sent once while a required update is prompted for; it carries no properties.
 */
internal object InAppUpdateRequiredEvent : ConfigSection {
    override val name: String
        get() = "in-app-update-required"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
