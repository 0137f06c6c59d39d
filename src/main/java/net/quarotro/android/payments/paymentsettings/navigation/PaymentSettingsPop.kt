/*
 * Each call pops one back-stack entry of the bound controller and drops the result.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import androidx.navigation.NavController

internal fun paymentSettingsPop(navController: NavController): () -> Unit =
    { navController.popBackStack() }
