package unnamed

/** Fixed sample pricing in SEK. */
internal fun defaultPricing(): PriceBreakdown = PriceBreakdown(
    parkingFee = 10.0,
    parkingFeeExclVat = 8.5,
    parkingFeeVat = 1.5,
    serviceFee = 5.0,
    transactionFeeExclVat = 3.5,
    transactionFeeVat = 1.5,
    total = 15.0,
    currency = "SEK",
    coefficientTitle = null,
    madridPollutionInfo = null,
    vehicleTypeText = null,
    amountToPay = null,
    remainingCredit = null,
    barcelonaPriceInfoTitle = null,
    isPriceFromOrderCore = false,
)

/**
 * Maps a [PriceEstimateData] to the [PriceBreakdown] pricing model.
 */
internal fun PriceEstimateData.toPricing(): PriceBreakdown =
    PriceBreakdown(
        parkingFee = parkingFeeInclusiveVAT,
        parkingFeeExclVat = parkingFeeExclusiveVAT,
        parkingFeeVat = parkingFeeVat,
        serviceFee = transactionFeeInclusiveVAT,
        transactionFeeExclVat = transactionFeeExclusiveVAT,
        transactionFeeVat = transactionFeeVAT,
        total = priceInclVat,
        currency = currency,
        coefficientTitle = coefficientTitle,
        extHubParkingBonus = extHubParkingBonus,
        madridPollutionInfo = madridPollutionInfo,
        vehicleTypeText = vehicleTypeText,
        madridHubBonusPct = madridHubBonusPct,
        amountToPay = amountToPay,
        remainingCredit = remainingCredit,
        barcelonaPriceInfoTitle = barcelonaPriceInfoTitle,
        barcelonaPriceInfo = barcelonaPriceInfo,
        isPriceFromOrderCore = false,
        start = start,
        end = end,
    )
