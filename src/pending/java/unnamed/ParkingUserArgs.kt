package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

class ParkingUserArgs(val savedStateHandle: SavedStateHandle) {
    companion object {
        @JvmField
        val parkingUserIdKey = navArgument("parkingUserId") { type = NavType.LongType }
    }

    /**
     * Read from the saved state on each access, so it reflects the current navigation arguments.
     */
    val parkingUserId: Long get() = parkingUserIdKey.getLongFromHandle(savedStateHandle)
}
