package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The loaded area as the bucket flow's pages read it; whether its information is shown before the
 * flow is worked out by the navigation (as the start/stop flow works it out) and passed in.
 */
fun ParkingArea.toBucketParkingArea(showAreaSpecificInfoBeforeParkingFlow: Boolean): BucketParkingArea =
    BucketParkingArea(
        areaId = id,
        areaName = areaName.orEmpty(),
        areaType = areaType.orEmpty(),
        areaNumber = areaNumber,
        areaCountryCode = areaCountryCode.orEmpty(),
        showTransactionFee = showTransactionFeeBeforeStart,
        cancellable = cancellableBucketParking == true,
        freeParkingArea = freeParkingArea,
        importantInformation = orEmptyNote(),
        showPopUp = showPopUpMessage,
        showAreaSpecificInfoBeforeParkingFlow = showAreaSpecificInfoBeforeParkingFlow,
        areaDisplayPoint = areaDisplayPoint,
        operatorName = operatorNameSafe,
    )
