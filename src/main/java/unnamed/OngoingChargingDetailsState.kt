/*
 * Holds an immutable snapshot of one ongoing charging session's screen state. It covers area and
 * parking ids, plug details, the vehicle, account and payment details, timing and charging status,
 * and flags for which dialogs, toasts and buttons appear. Five properties override
 * ChargingAccountDetails members, so the state can be passed wherever that interface is expected.
 * Being a data class, copy produces updated states and equality compares every property.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.payments.core.models.PaymentDeviceV2

/**
 * All forty-two properties are constructor vals, so equals, hashCode and copy cover each of them.
 * The nullable ones, such as plugId, plugType, startTime, expectedEndTime, chargingStatus,
 * powerConsumption and paymentDevice, may be absent, while currentTime is always present. The
 * hand-written toString lists every property in declaration order, so it must be updated by hand
 * whenever a property is added or renamed.
 */
data class OngoingChargingDetailsState(
    val areaId: Long,
    val areaNumber: Long,
    val showErrorContent: Boolean,
    val showErrorDialog: Boolean,
    val nonEvcParkingExists: Boolean,
    val parkingId: Long,
    val parkingUserId: Long,
    val paymentTypeTrackingString: String,
    val showStopToast: Boolean,
    val linkedParkingArea: Long?,
    val hasNonEvcParkingWithSameCar: Boolean,
    val plugRequiresDuration: Boolean,
    val plugId: Long?,
    val isParkingCostIncluded: Boolean,
    val canEstimatePrice: Boolean,
    val plugType: PlugType?,
    val plugName: String?,
    val licencePlate: String,
    val carCountryCode: String?,
    val carRegionCode: String?,
    val carNickName: String,
    val carMake: String?,
    val carModel: String?,
    val carIsBlacklisted: Boolean,
    val carIsDefault: Boolean,
    val showModifyButton: Boolean,
    val showSummaryButton: Boolean,
    val isPlateListItemForParkingFlowsEnabled: Boolean,
    val isDefaultVehicleEnabled: Boolean,
    override val isChargingCompatibleAccount: Boolean,
    override val isChargingCorporateAccountRestricted: Boolean,
    override val accountPrivate: Boolean,
    val accountName: String?,
    val isCreditCard: Boolean,
    override val paymentType: String,
    val cardNumber: String?,
    val startTime: Long?,
    val currentTime: Long,
    val expectedEndTime: Long?,
    val chargingStatus: ChargingStatus?,
    val powerConsumption: Float?,
    override val paymentDevice: PaymentDeviceV2?
) : ChargingAccountDetails {

    // The printed name is the class name, OngoingChargingDetailsState.
    override fun toString(): String =
        "OngoingChargingDetailsState(areaId=$areaId, areaNumber=$areaNumber, " +
            "showErrorContent=$showErrorContent, showErrorDialog=$showErrorDialog, " +
            "nonEvcParkingExists=$nonEvcParkingExists, parkingId=$parkingId, parkingUserId=$parkingUserId, " +
            "paymentTypeTrackingString=$paymentTypeTrackingString, showStopToast=$showStopToast, " +
            "linkedParkingArea=$linkedParkingArea, hasNonEvcParkingWithSameCar=$hasNonEvcParkingWithSameCar, " +
            "plugRequiresDuration=$plugRequiresDuration, plugId=$plugId, " +
            "isParkingCostIncluded=$isParkingCostIncluded, canEstimatePrice=$canEstimatePrice, " +
            "plugType=$plugType, plugName=$plugName, licencePlate=$licencePlate, " +
            "carCountryCode=$carCountryCode, carRegionCode=$carRegionCode, carNickName=$carNickName, " +
            "carMake=$carMake, carModel=$carModel, carIsBlacklisted=$carIsBlacklisted, " +
            "carIsDefault=$carIsDefault, showModifyButton=$showModifyButton, " +
            "showSummaryButton=$showSummaryButton, " +
            "isPlateListItemForParkingFlowsEnabled=$isPlateListItemForParkingFlowsEnabled, " +
            "isDefaultVehicleEnabled=$isDefaultVehicleEnabled, " +
            "isChargingCompatibleAccount=$isChargingCompatibleAccount, " +
            "isChargingCorporateAccountRestricted=$isChargingCorporateAccountRestricted, " +
            "accountPrivate=$accountPrivate, accountName=$accountName, isCreditCard=$isCreditCard, " +
            "paymentType=$paymentType, cardNumber=$cardNumber, startTime=$startTime, " +
            "currentTime=$currentTime, expectedEndTime=$expectedEndTime, chargingStatus=$chargingStatus, " +
            "powerConsumption=$powerConsumption, paymentDevice=$paymentDevice)"
}
