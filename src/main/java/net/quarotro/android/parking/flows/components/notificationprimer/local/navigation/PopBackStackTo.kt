/*
 * Wraps the controller's popBackStackTo extension as a plain function value through delegation, so
 * it fits the navigator's lambda parameter.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavController

internal class PopBackStackTo(receiver: NavController) : (NavRoute, Boolean) -> Unit by
receiver::popBackStackTo
