/*
 * Lists the operations the vehicle components can run. Every case except GetVehicleInformation
 * also implements VehicleComponentMarker, which is the type the error mapper accepts.
 */
package net.quarotro.android.vehicle.management.components

import java.util.UUID
import net.quarotro.android.carrepo.models.Car

public sealed interface VehicleOperation {
    public data object EditVehicle : VehicleOperation, VehicleComponentMarker
    public data object AddVehicle : VehicleOperation, VehicleComponentMarker
    public data class DeleteVehicle(public val car: Car) : VehicleOperation, VehicleComponentMarker
    /**
     * Equality includes a random requestId that is fixed at construction. Two GetRegions for the
     * same country are therefore never equal, and any equality check treats a repeated fetch as a
     * new value.
     */
    public class GetRegions(public val country: String) : VehicleOperation, VehicleComponentMarker {
        public val requestId: String = UUID.randomUUID().toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetRegions) return false
            if (requestId != other.requestId) return false
            return country == other.country
        }

        override fun hashCode(): Int = requestId.hashCode() * 31 + country.hashCode()

        override fun toString(): String = "GetRegions(requestId=$requestId, country=$country)"
    }

    public data object GetVehicleInformation : VehicleOperation
}
