/*
 * Supplies fixed sample data through the ParkingSessionState interface. Each getter returns either
 * a literal or a private field built once per instance, so repeated calls on one instance return
 * the same objects. getVehicleInfo returns null, isExpired and isActive return false, and
 * isRenewable returns true. Because everything is constant, the class needs no inputs and no call
 * order.
 */
package unnamed

import net.quarotro.rally.components.RallyButtonState
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.CTATextType
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.vehicle.plate.LpnComponents

internal class PreviewParkingSessionState : ParkingSessionState {
    /**
     * Start time Now leaves both the time and the date unset.
     */
    private val parkingStatus = StartDateSelectorState(
        paybutton = StartTime.Now,
        time = null,
        date = null,
    )

    init {
        // Preview values that are built but not exposed
        val rallyButtonState = RallyButtonState.ENABLED
        val ctaTextType = CTATextType.START_PARKING
    }

    private val bannerType = AccountBannerType.UPDATE_MOP

    private val warning = NamePair(
        "This is a dummy restricted message",
        "This is a dummy restricted message body"
    )

    /**
     * Sample account row: a Visa icon, the title Visa *1234 and the description Private; false is
     * passed positionally to ListItemTypeAccount.
     */
    private val displayStatus = ParkingSource.Account(
        type = AccountUiState.ListItemTypeAccount(
            PaymentDeviceView(
                icon = LeadingIcon.Resource(DrawableResources2.ic_payment_method_visa),
                description = "Private",
                title = "Visa *1234"
            ),
            false
        )
    )

    /**
     * All nine arguments are positional, so their order must match createPlate's parameters: plate
     * ABC123, country SE, then the descriptive strings and three flags.
     */
    private val vehicle = LpnComponents.createPlate(
        "ABC123",
        "SE",
        null,
        "Blue car",
        "Volvo",
        "240",
        false,
        false,
        true
    )

    private val renewable = true

    init {
        PriceBlockBasicState.Price(248, 7.5, 1.2, null, "USD")
    }

    private val description =
        "Important information about your parking session. Make sure you read it carefully. Otherwise you might miss out on important details."

    /**
     * This repeats the description text as a literal rather than reusing the field, so editing one
     * leaves the other unchanged.
     */
    private val pricing = AreaSpecificInfoSheetState.Message(
        "Important information about your parking session. Make sure you read it carefully. Otherwise you might miss out on important details."
    )

    /**
     * The embedded newline splits the start and end into two display lines.
     */
    override fun getStartDate(): String {
        return "Starts 20 Jan 16:40\nEnds 24 Jan, 19:40"
    }

    override fun getStartTime(): Long {
        return 123
    }

    override fun getAddress(): String {
        return "1"
    }

    override fun getZoneName(): String {
        return "Area 1"
    }

    override fun getDuration(): String {
        return "4 days"
    }

    override fun getDescription(): String {
        return description
    }

    override fun getParkingStatus(): StartDateSelectorState {
        return parkingStatus
    }

    override fun getDisplayStatus(): ParkingSource {
        return displayStatus
    }

    override fun getBannerType(): AccountBannerType {
        return bannerType
    }

    override fun getWarning(): NamePair {
        return warning
    }

    override fun getVehicleInfo(): PaymentNote? {
        return null
    }

    /**
     * The plate built by createPlate is returned as VehicleListItemData, so createPlate's return
     * type must fit that type for this to compile.
     */
    override fun getTimeRange(): VehicleListItemData {
        return vehicle
    }

    override fun isExpired(): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun isRenewable(): Boolean {
        return renewable
    }

    override fun getPricing(): AreaSpecificInfoSheetState {
        return pricing
    }
}
