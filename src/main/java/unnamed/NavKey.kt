package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.parkingarea.models.GeoPoint
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.AllowedPaymentMethodType
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.FreeParkingUX

/**
 * The park-by-order flow's parking area, as ParkingAreaStore builds it from the selected area
 * (fields in the order it passes them; names as the flow's router and pages read them).
 */
data class NavKey(
    val id: Long,
    val areaType: String,
    val areaNumber: Long,
    val areaCode: String?,
    val popupMessage: String,
    val areaName: String,
    val countryCode: String,
    val displayPoint: GeoPoint?,
    val freeParkingArea: Boolean,
    val tariffCalculatorModule: String?,
    val operatorName: String?,
    val spaceNumbers: List<String>?,
    val allowedPaymentTypes: List<AllowedPaymentMethodType>?,
    val paymentCards: List<PaymentCardNetwork>?,
    val pmZoneGroupId: Long?,
    val showAreaInfo: Boolean,
    val areaNote: String,
    val showPopUp: Boolean,
    val freeParkingUx: FreeParkingUX,
    val isVirtualAccessCode: Boolean,
)
