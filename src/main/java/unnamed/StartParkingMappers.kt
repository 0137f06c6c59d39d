package unnamed

import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult

/**
 * Only the initial choice carries a package id; a required subscription maps to a case without
 * one.
 */
internal fun PackageSelection2.toStartParkingResult(): StartParkingResult.LocalParker =
    when (this) {
        is PackageSelection2.InitialChoice -> StartParkingResult.LocalParker(
            case = StartParkingResult.LocalParker.ParkingCase.InitialChoice(changeToPackageId),
        )

        PackageSelection2.SubscriptionRequired -> StartParkingResult.LocalParker(
            case = StartParkingResult.LocalParker.ParkingCase.SubscriptionRequired,
        )
    }
