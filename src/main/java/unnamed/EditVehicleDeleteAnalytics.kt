/*
 * Analytics section for the edit-vehicle delete tap that sends no properties. Its companion also
 * converts an AllowedTimeRequest into the network client request.
 */
package unnamed

import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientRequest

class EditVehicleDeleteAnalytics : ConfigSection {
    override val name: String
        get() = "edit-vehicle-delete-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        const val VERSION: Int = 0
        const val REVISION: Int = 0

        @JvmStatic
        fun toRequest(payload: AllowedTimeRequest): AllowedTimeNetworkClientRequest {
            // Arguments are positional, so their order must follow the constructor's parameters.
            // Each request field is copied across unchanged.
            return AllowedTimeNetworkClientRequest(
                payload.parkingUserId,
                payload.parkingType,
                payload.countryCode,
                payload.licensePlate,
                payload.asTimestamp,
                payload.startDate
            )
        }
    }
}
