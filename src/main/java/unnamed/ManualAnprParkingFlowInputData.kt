/*
 * Input passed into the manual ANPR parking flow: area id, parking type, and optional device and
 * central-pin positions from address search.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.parking.flows.common.network.models.ParkingType

data class ManualAnprParkingFlowInputData(
	val parkingAreaId: Long,
	val parkingType: ParkingType,

	@SuppressLint("MoshiUsageNonMoshiClassExternal")
	val devicePosition: AddressSearchResult?,

	@SuppressLint("MoshiUsageNonMoshiClassExternal")
	val centralPinPosition: AddressSearchResult?
)
