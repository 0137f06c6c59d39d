/*
 * Supplies carId by reading the ongoing parking id argument from the saved state as a long.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateCarIdProvider(val savedStateHandle: SavedStateHandle) : CarIdProvider {
    override val carId: Long
        get() = SavedStateArgs.getLongFromHandle(OngoingParkingIdArgument.ongoingParkingIdArg, savedStateHandle)
}
