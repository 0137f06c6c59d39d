package unnamed

import androidx.navigation.navArgument

class ParkingUserArgs(val savedStateHandle: StateHandle) {
    companion object {
        @JvmField
        val parkingUserIdKey = navArgument("parkingUserId", ArgTypeProvider(1))
    }

    /**
     * Read from the saved state on each access, so it reflects the current navigation arguments.
     */
    val parkingUserId: Long get() = NavArgReaders.getLong(parkingUserIdKey, savedStateHandle)
}
