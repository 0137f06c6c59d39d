/*
 * A ValueHolder typed to ParkingType, adding no members of its own.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

class ParkingTypeCache : ValueHolder<ParkingType>()
