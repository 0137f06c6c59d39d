package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * A parking area's parking types as one value, the type ParkingTypesCollectionAdapter reads from a JSON array
 * encoded as a string (ParkingGson registers that adapter for it).
 */
class ParkingTypes(val types: List<ParkingType>)
