package unnamed

/**
 * Holds everything the ongoing-parking details screen renders. It is the timers' state (start and
 * end time) and the buttons' FlowStateQuery (end time set, modify button, summary button); its
 * other supertypes and the `override` marks of the fields they declare wait in the piece
 * SetOngoingDetailsState.2.kt. Nullable fields (currency, paymentViewData, parkingSpot, parkingNoteState, doorCode, qrCode) may
 * be absent; the rest are always present.
 */
data class SetOngoingDetailsState(
    val parkingUserId: Long,
    val areaId: Long,
    val areaNumber: String,
    override val startTime: Long,
    override val endTime: Long,
    val isCharging: Boolean,
    val parkingId: Long,
    val currency: String?,
    val totalPrice: Double,
    val serviceFee: Double,
    val isCarPool: Boolean,
    val carPoolCompany: String,
    val isPrivateAccount: Boolean,
    val paymentViewData: PaymentDeviceView?,
    val creditsState: CreditsState,
    val hourlyRateState: AmountState,
    val showPriceItem: Boolean,
    val showServiceFee: Boolean,
    val parkingSpot: String?,
    val isEndTimeSet: Boolean,
    val priceEndDateNotUpdated: Boolean,
    val showModifyButton: Boolean,
    val showSummaryButton: Boolean,
    val showTimeAdjustedWarning: Boolean,
    val showSpecialRestrictionStoppedByUserBanner: Boolean,
    val parkingNoteState: NoteFieldState?,
    val vehicleListItemContentData: VehicleListItemData,
    val isPlateListItemForParkingFlowsEnabled: Boolean,
    val allowLicensePlateChange: Boolean,
    val doorCode: String?,
    val qrCode: String?,
    val isLicensePlateChangeLoading: Boolean,
    val vehicleLicensePlate: String,
    val vehicleNickName: String,
    val areaSpecificInfoState: AreaSpecificInfoState,
) : OngoingTimerState,
    TimerReminderModel,
    FlowStateQuery {
    override fun isReady(): Boolean = isEndTimeSet
    override fun isExpanded(): Boolean = showModifyButton
    override fun isDismissed(): Boolean = showSummaryButton
}
