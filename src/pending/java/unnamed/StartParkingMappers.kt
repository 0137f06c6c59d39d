package unnamed

import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult

/**
 * Only the initial choice carries a package id; a required subscription maps to a target without
 * one.
 */
internal fun PackageSelection.toHandlerAction(): StartParkingResult.Action =
    when (this) {
        is PackageSelection.InitialChoice -> StartParkingResult.Action(
            target = StartParkingResult.Action.Target.Package(packageId),
        )

        PackageSelection.SubscriptionRequired -> StartParkingResult.Action(
            target = StartParkingResult.Action.Target.Subscription,
        )
    }
