// Piece of net/quarotro/android/parking/flows/set/parkingconfirmation/viewmodel/ParkingConfirmationViewModel.kt (same
// directory); not compiled. Lines waiting for names declared nowhere. Each belongs
// in its place (said before it) when what it waits for exists:
// - the price estimation: estimatedPriceOperatorIds (the operators it is built for; data with no source in the tree),
//   PriceEstimation.Hourly/Block, HourlyPriceEstimation, BlockPriceEstimation and the eleven price fields of the loaded
//   price (hourlyFee, insertionFee, maxPrice, blockFee, their descriptions, maxHourlyPrice) appear nowhere; the loaded
//   price is DetailsState.Data(details: PriceBreakdown), which has none of them (`PriceStatus.Loaded` is DetailsState.Data);
// - trackScreenView: TrackingEvent(2) (the page's screen view event) is declared nowhere (unnamed.TrackingEvent is another
//   event family, without kinds).

// In createState, in place of `val estimation: PriceEstimation? = null` (after `val priceNotice = ...`):
        val estimation = if (parkingArea.operatorId in estimatedPriceOperatorIds) {
            val details = (priceStatus as? PriceStatus.Loaded)?.details
            if (details != null) {
                val blockDescription = details.blockDescription
                val maxPriceDescription = details.maxPriceDescription
                if (details.maxHourlyPrice != null) {
                    PriceEstimation.Hourly(
                        HourlyPriceEstimation(
                            details.hourlyFee ?: 0.0,
                            details.hourlyFeeDescription ?: "",
                            details.insertionFee ?: 0.0,
                            details.insertionFeeDescription ?: "",
                            details.maxPrice ?: 0.0,
                            maxPriceDescription ?: ""
                        )
                    )
                } else if (blockDescription != null) {
                    // The block amount includes the insertion fee. Example: block 2.0 plus
                    // insertion 0.5 gives 2.5.
                    PriceEstimation.Block(
                        BlockPriceEstimation(
                            (details.blockFee ?: 0.0) + (details.insertionFee ?: 0.0),
                            details.maxPrice ?: 0.0,
                            blockDescription,
                            maxPriceDescription ?: ""
                        )
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }


// After trackParkingNote (TrackingEvent(2), the screen view event, is declared nowhere; SelectedVehicleCheckAction calls it):
    fun trackScreenView() {
        tracker.analyticsRecorder.track(TrackingEvent(2))
    }

