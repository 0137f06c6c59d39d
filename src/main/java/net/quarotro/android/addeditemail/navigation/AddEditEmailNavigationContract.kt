package net.quarotro.android.addeditemail.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Opens the add/edit email screen for a parking user and keeps the result that screen returned.
 * Created by rememberAddEditEmailNavigation, whose instance the nav graph also registers.
 */
interface AddEditEmailNavigation {

    /** The result the add/edit email screen finished with; null until it returns. */
    val result: AddEditEmailResult?

    fun navigateToAddEditEmail(parkingUserId: Long, isReceiptsMode: Boolean)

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
