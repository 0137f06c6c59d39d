package unnamed

/** Fixed sample pricing in SEK. */
internal fun defaultPricing(): PriceBreakdown2 = PriceBreakdown2(
    parkingFee = 10.0,
    parkingFeeExclVat = 8.5,
    parkingFeeVat = 1.5,
    serviceFee = 5.0,
    transactionFeeExclVat = 3.5,
    transactionFeeVat = 1.5,
    totalCostInclVat = 15.0,
    currency = "SEK",
    coefficientTitle = null,
    madridPollutionInfo = null,
    vehicleTypeText = null,
    madridPriceInfo = null,
    madridPriceInfoText = null,
    barcelonaPriceInfoTitle = null,
    isEstimated = false,
)

/**
 * Maps a [ParkingAreaPrice] to the [PriceBreakdown2] pricing model.
 */
internal fun ParkingAreaPrice.toPricing(): PriceBreakdown2 =
    PriceBreakdown2(
        parkingFee = parkingFee,
        parkingFeeExclVat = parkingFeeExclVat,
        parkingFeeVat = parkingFeeVat,
        serviceFee = serviceFee,
        transactionFeeExclVat = transactionFeeExclVat,
        transactionFeeVat = transactionFeeVat,
        totalCostInclVat = total,
        currency = currency,
        coefficientTitle = coefficientTitle,
        extHubParkingBonus = extHubParkingBonus,
        madridPollutionInfo = madridPollutionInfo,
        vehicleTypeText = vehicleTypeText,
        madridHubBonusPercentage = madridHubBonusPercentage,
        madridPriceInfo = amountToPay,
        madridPriceInfoText = remainingCredit,
        barcelonaPriceInfoTitle = barcelonaPriceInfoTitle,
        barcelonaPriceInfoItems = barcelonaPriceInfoItems,
        calculatedCost = totalCostInclVatAfterDiscount,
        isEstimated = false,
        startTime = startTime,
        endTime = endTime,
    )
