package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import unnamed.NamedArgument
import unnamed.NavArgKeyFactory
import unnamed.OngoingParkingIdArgConfig

interface ParkingDetailsNavArgs {

    companion object {
        @JvmField
        val ongoingParkingIdArg: NamedArgument = NavArgKeyFactory.create(
            "ongoingParkingId",
            OngoingParkingIdArgConfig()
        )
    }
}
