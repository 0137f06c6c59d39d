package unnamed

import kotlin.collections.emptyMap

object VehicleManagementSeenEvent : AnalyticsEvent, ValueMapper {

    override val name: String
        get() = "vehicle-management-screen-seen"

    override val properties: Map<String, Any>
        get() = emptyMap()

    /**
     * Only casts to a nullable ByteArray; any other type throws.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?
}
