package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

class ParkingUserArgs(val savedStateHandle: SavedStateHandle) {
    companion object {
        // The first commit's ArgTypeProvider(1): a Long argument cannot be nullable, so -1 marks an absent parking user
        // (as NavArgumentConfig); the registration form then falls back to the first private account.
        @JvmField
        val parkingUserIdKey = navArgument("parkingUserId") { type = NavType.LongType; defaultValue = -1L }
    }

    /**
     * Read from the saved state on each access, so it reflects the current navigation arguments.
     */
    val parkingUserId: Long get() = parkingUserIdKey.getLongFromHandle(savedStateHandle)
}
