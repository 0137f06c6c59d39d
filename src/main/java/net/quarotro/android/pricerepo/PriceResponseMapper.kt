/*
 * Converts the two server response models into the domain types carried by PriceResult and
 * PriceAndRestrictionsResult. toPreStartResult maps each optional section of a pre-start body on
 * its own, so a section missing from the body becomes a null field of Success. toPriceResult
 * copies the flat estimate body into a single PriceEstimateData, which is always present. Values
 * are copied field by field with no checks, except for the restriction reason string and the
 * renamed minimum fee.
 */
package net.quarotro.android.pricerepo

import net.quarotro.android.pricerepo.models.RestrictionReason
import unnamed.HourlyServiceFeeDetails
import unnamed.PriceEstimateData
import unnamed.RestrictionData

/**
 * PriceRepoImpl.getPreStart calls this only for a successful response with a non-null body;
 * numberOfAllowedSimultaneousNormalParkings is passed through as is, null included.
 */
fun PreStartResponse.toPreStartResult(): PriceAndRestrictionsResult.Success {
  // The reason string must exactly match one of four case-sensitive values. Any other string, or a
  // null reason, gives a null reason, while restricted and the messages are still copied. For
  // example, "BusinessHour" becomes BUSINESS_HOUR but "businessHour" becomes null, so a new server
  // reason needs a new branch here.
  return PriceAndRestrictionsResult.Success(
    restrictions = this.restriction?.let { restriction ->
      RestrictionData(
        restricted = restriction.restricted,
        reason = when (restriction.reason) {
          "Configuration" -> RestrictionReason.CONFIGURATION
          "BusinessHour" -> RestrictionReason.BUSINESS_HOUR
          "Car" -> RestrictionReason.CAR
          "BlacklistedCar" -> RestrictionReason.BLACKLISTED_CAR
          else -> null
        },
        message = restriction.message,
        businessHourRestrictionMessage = restriction.businessHourRestrictionMessage,
        carRestrictionMessage = restriction.carRestrictionMessage
      )
    },
    price = this.price?.let{ price->
      PriceEstimateData(
        priceInclVat = price.priceInclVat,
        transactionFeeInclusiveVAT = price.transactionFeeInclusiveVAT,
        parkingFeeInclusiveVAT = price.parkingFeeInclusiveVAT,
        currency = price.currency,
        transactionFeeExclusiveVAT = price.transactionFeeExclusiveVAT,
        transactionFeeVAT = price.transactionFeeVAT,
        parkingFeeExclusiveVAT = price.parkingFeeExclusiveVAT,
        parkingFeeVat = price.parkingFeeVat,
        extHubParkingBonus = price.extHubParkingBonus,
        coefficientTitle = price.coefficientTitle,
        madridPollutionInfo = price.madridPollutionInfo,
        vehicleTypeText = price.vehicleTypeText,
        madridHubBonusPct = price.madridHubBonusPct,
        madridStopUnusedTimeInMinutes = price.madridStopUnusedTimeInMinutes,
        madridStopAmountSaved = price.madridStopAmountSaved,
        amountToPay = price.amountToPay,
        usableCredit = price.usableCredit,
        remainingCredit = price.remainingCredit,
        barcelonaPriceInfoTitle = price.barcelonaPriceInfoTitle,
        barcelonaPriceInfo = price.barcelonaPriceInfo,
        start = price.start,
        end = price.end
      )
    },
    startStopServiceFee = this.startStopServiceFee?.let {
      // The source field minServiceFee is stored as minimumServiceFee; the other five fields keep
      // their names.
      HourlyServiceFeeDetails(
        fixedServiceFee = it.fixedServiceFee,
        serviceFeePerHour = it.serviceFeePerHour,
        minimumServiceFee = it.minServiceFee,
        maxServiceFeePerHour = it.maxServiceFeePerHour,
        serviceFeePercentage = it.serviceFeePercentage,
        priceDetailsText = it.priceDetailsText
      )
    },
    numberOfAllowedSimultaneousNormalParkings = this.numberOfAllowedSimultaneousNormalParkings
  )
}

/**
 * Unlike toPreStartResult, the price here is never null, because the response fields are copied
 * one to one into a new PriceEstimateData.
 */
fun PriceEstimateResponse.toPriceResult(): PriceResult.Success {
  return PriceResult.Success(
    price = PriceEstimateData(
      priceInclVat = this.priceInclVat,
      transactionFeeInclusiveVAT = this.transactionFeeInclusiveVAT,
      parkingFeeInclusiveVAT = this.parkingFeeInclusiveVAT,
      currency = this.currency,
      transactionFeeExclusiveVAT = this.transactionFeeExclusiveVAT,
      transactionFeeVAT = this.transactionFeeVAT,
      parkingFeeExclusiveVAT = this.parkingFeeExclusiveVAT,
      parkingFeeVat = this.parkingFeeVat,
      extHubParkingBonus = this.extHubParkingBonus,
      coefficientTitle = this.coefficientTitle,
      madridPollutionInfo = this.madridPollutionInfo,
      vehicleTypeText = this.vehicleTypeText,
      madridHubBonusPct = this.madridHubBonusPct,
      madridStopUnusedTimeInMinutes = this.madridStopUnusedTimeInMinutes,
      madridStopAmountSaved = this.madridStopAmountSaved,
      amountToPay = this.amountToPay,
      usableCredit = this.usableCredit,
      remainingCredit = this.remainingCredit,
      barcelonaPriceInfoTitle = this.barcelonaPriceInfoTitle,
      barcelonaPriceInfo = this.barcelonaPriceInfo,
      start = this.start,
      end = this.end
    )
  )
}
