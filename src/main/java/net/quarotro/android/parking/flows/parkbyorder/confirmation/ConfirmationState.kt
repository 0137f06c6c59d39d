/*
 * Models what the confirmation screen gets: either a full Data snapshot or NoDataDismissFlow. As a
 * sealed interface, an exhaustive `when` has exactly these two cases to handle.
 */
package net.quarotro.android.parking.flows.parkbyorder.confirmation

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.RallyButtonState
import unnamed.AreaSpecificInfoSheetState
import unnamed.MopState
import unnamed.PaymentButtonState
import unnamed.PriceBlockBasicState
import unnamed.PriceBreakdown
import unnamed.VehicleListItemData

sealed interface ConfirmationState {
    /**
     * Bundles area, price, banner, duration, payment, vehicle and discount-code values into one
     * immutable snapshot. Because it is a data class, equality covers every field, so two
     * snapshots differing in any one value compare unequal. priceBreakDown and parkingSpace are
     * the only nullable fields.
     */
    data class Data(
        val areaId: Long,
        val areaName: String,
        val areaNumber: String,
        val areaMessage: String,
        val ctaState: RallyButtonState,
        val priceBlockState: PriceBlockBasicState,
        val priceBreakDown: PriceBreakdown?,
        val bannerState: BannerState,
        val duration: String,
        val timeStartsEnds: String,
        val mopState: MopState,
        val paymentButtonState: PaymentButtonState,
        val hasAppliedCodes: Boolean,
        val shouldShowDiscountCodes: Boolean,
        val isLoadingOrder: Boolean,
        val isPlateListItemForParkingFlowsEnabled: Boolean,
        val vehicleListItemContentData: VehicleListItemData,
        val billingAccountId: Long,
        val appliedCodes: ImmutableList<String>,
        val parkingSpace: String?,
        val importantInfo: String,
        val areaSpecificInfoSheetState: AreaSpecificInfoSheetState
    ) : ConfirmationState

    /**
     * Carries no fields, so its only information is that no Data snapshot exists.
     */
    data object NoDataDismissFlow : ConfirmationState
}
