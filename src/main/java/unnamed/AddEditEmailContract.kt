package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

interface AddEditEmailContract {

    data class AddEditEmailParams(
        val parkingUserId: Long,
        val isReceiptsMode: Boolean
    )

    /**
     * Argument names match the AddEditEmailParams properties; LongType and BoolType mirror their
     * Long and Boolean types.
     */
    companion object AddEditEmailParamsKeys {
        val parkingUserIdKey: NamedNavArgument = navArgument("parkingUserId") {
            type = NavType.LongType
        }
        val receiptsModeKey: NamedNavArgument = navArgument("isReceiptsMode") {
            type = NavType.BoolType
        }
    }
}
