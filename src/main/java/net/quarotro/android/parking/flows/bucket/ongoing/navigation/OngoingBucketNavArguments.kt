package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Typed navigation arguments for the BUCKET ongoing parking flow.
 */
internal interface OngoingBucketNavArguments {

    companion object {

        /**
         * A Long, with no default value.
         */
        val ongoingParkingIdArg: NamedNavArgument = navArgument(
            "ongoingParkingId",
        ) { type = NavType.LongType }

        /**
         * A Boolean, also without a default value.
         */
        val showNoteAddedMessageArg: NamedNavArgument = navArgument(
            "showNoteAddedMessage",
        ) { type = NavType.BoolType }
    }
}
