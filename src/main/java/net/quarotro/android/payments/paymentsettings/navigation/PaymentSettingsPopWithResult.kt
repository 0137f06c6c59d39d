package net.quarotro.android.payments.paymentsettings.navigation

import androidx.navigation.NavController

/**
 * Binds the controller so a caller can leave a screen with a result: the back stack is popped
 * first, then each value is written to the saved state of the entry now on top, which reads it.
 */
internal fun paymentSettingsPopWithResult(navController: NavController): (Map<String, Any>) -> Unit =
    { args ->
        navController.popBackStack()
        args.forEach { (key, value) -> navController.currentBackStackEntry?.savedStateHandle?.set(key, value) }
    }
