package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import unnamed.NavArgumentDefaults2
import androidx.navigation.navArgument

/**
 * Typed navigation arguments for the BUCKET ongoing parking flow.
 */
internal interface OngoingBucketNavArguments {

    companion object {

        /**
         * Default value 1 is applied when the id is missing from the route.
         */
        val ongoingParkingIdArg: NamedNavArgument = navArgument(
            "ongoingParkingId", NavArgumentDefaults2(1),
        )

        /**
         * Built without a default value, unlike the parking id argument.
         */
        val showNoteAddedMessageArg: NamedNavArgument = navArgument(
            "showNoteAddedMessage", NavArgumentBuilder(),
        )
    }
}
