// Piece of unnamed/ParkingAreaSelectionComposables.kt (src/main/java); not compiled: the page's
// sample state, which nothing reads; it builds the ticket info, its AreaInfo and a plate in shapes the tree does not have
// (AreaInfo takes areaId/name, ParkingAreaChoice takes areaId, createPlate is declared nowhere). It belongs at the end
// of the file once those names stand.
// (The ticket header's area number line, ParkingAreaNumber, stands in the file.)

/** Sample state with placeholder data. */
private val previewState: ParkingAreaSelectionState = run {
    val ticketInfo = ParkingAreaTicketInfo(
        areaInfo = AreaInfo(
            areaNumber = 321,
            operatorId = 123,
            operatorName = "Operator name",
            areaType = "NORMAL_BUCKET",
            areaName = "Area name",
        ),
        info = "This ticket is not refundable or changeable after the purchase",
        currencyCode = "SE",
        description = "Bought ticket applies to the entire Riverside area, monitored by Parkwise.",
        isReportingEnabled = false,
    )

    // Both preview choices use id 123, so selecting either one reports the same id.
    val areas: List<ParkingAreaChoice> =
        listOf(ParkingAreaChoice(name = "choice 1", id = 123), ParkingAreaChoice(name = "choice 2", id = 123))

    val lpn =
        "ASD123".createPlate(
            flagCode = "US",
            flagState = "CA",
            nameEditable = "my summer car",
            make = "Volvo",
            model = "240",
        )

    ParkingAreaSelectionState(
        ticketInfo = ticketInfo,
        remainingTime = "Detail info",
        selectedDuration = "some body",
        parkingAreaChoices = areas,
        selectedPlate = lpn,
    )
}
