/*
 * Hosts the add/edit email screen in a standalone activity, where both back and finish simply
 * close the activity.
 */
package net.quarotro.android.addeditemail.ui

import android.os.Bundle
import unnamed.BaseActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.navigation.navArgument

@Deprecated("Use EmailManagementNavigation")
class AddEditEmailActivity : BaseActivity() {

    companion object {
        private const val KEY_PARKING_USER_ID = "parkingUserId"

        /**
         * Declares the parkingUserId navigation argument as non-nullable, and the private key
         * means callers reuse this declaration.
         */
        val parkingUserIdArgument = navArgument(KEY_PARKING_USER_ID) { nullable = false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent so the window draws behind system bars from
        // the first frame.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            AddEditEmailScreen(
                onBackClick = ::finish,
                onFinished = { finish() },
            )
        }
    }
}
