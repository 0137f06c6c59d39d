package net.quarotro.android.payments.paymentsettings.navigation

import unnamed.NavigationController

/**
 * Binds the controller so a caller can pop the back stack without holding it.
 */
internal fun paymentSettingsPop(navController: NavigationController): () -> Unit =
    { navController.popBackStack() }
