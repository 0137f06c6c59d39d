package unnamed

/**
 * Holds everything the ongoing-parking details screen renders. Many fields override members of the
 * implemented interfaces, so renaming or retyping one also changes that interface's contract.
 * Nullable fields (currency, paymentViewData, parkingSpot, parkingNoteState, doorCode, qrCode) may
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
    override val currency: String?,
    override val totalPrice: Double,
    override val serviceFee: Double,
    override val isCarPool: Boolean,
    override val carPoolCompany: String,
    val isPrivateAccount: Boolean,
    override val paymentViewData: AccountListItemState?,
    val creditsState: CreditsState,
    val hourlyRateState: AmountState,
    val showPriceItem: Boolean,
    override val showServiceFee: Boolean,
    val parkingSpot: String?,
    override val isEndTimeSet: Boolean,
    override val priceEndDateNotUpdated: Boolean,
    override val showModifyButton: Boolean,
    override val showSummaryButton: Boolean,
    val showTimeAdjustedWarning: Boolean,
    val showSpecialRestrictionStoppedByUserBanner: Boolean,
    val parkingNoteState: ParkingNoteState?,
    override val vehicleListItemContentData: VehicleListItemData,
    override val isPlateListItemForParkingFlowsEnabled: Boolean,
    val allowLicensePlateChange: Boolean,
    val doorCode: String?,
    val qrCode: String?,
    override val isLicensePlateChangeLoading: Boolean,
    override val vehicleLicensePlate: String,
    override val vehicleNickName: String,
    val areaSpecificInfoState: AreaSpecificInfoState,
) : FlowStateQuery,
    RemoveWalletState,
    ProductInfoSource,
    LabeledOptionalItem,
    PriceDetailsState,
    OngoingTimerState,
    LicensePlateState
