package unnamed

import kotlin.collections.emptyMap

object VehicleManagementSeenEvent : ConfigSection, ValueMapper {

    override val name: String
        get() = "vehicle-management-screen-seen"

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    /**
     * Only casts to a nullable ByteArray; any other type throws.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?
}
