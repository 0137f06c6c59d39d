package unnamed

import androidx.navigation.navArgument

object ParkingUserKeys2 {
    /**
     * Created once, when the object is first used. Every caller shares this same key instance.
     */
    val parkingUserIdKey = navArgument(
        "parkingUserId",
        // argument setup chosen by its index
        NavArgumentSetup(1)
    )
}
