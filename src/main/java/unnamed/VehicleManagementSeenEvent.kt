/*
 * Config section named "vehicle-management-screen-seen" whose properties map is always empty.
 */
package unnamed

import kotlin.collections.emptyMap

object VehicleManagementSeenEvent : ConfigSection {

    override val name: String
        get() = "vehicle-management-screen-seen"

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()
}
