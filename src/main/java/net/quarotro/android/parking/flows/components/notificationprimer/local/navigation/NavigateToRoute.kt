package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController

/**
 * Exposes navigateWithBuilder as a plain function value, so the navigator can take it as a lambda
 * parameter.
 */
internal class NavigateToRoute(receiver: NavController) : (String, NavOptionsBuilder.() -> Unit) -> Unit by
receiver::navigateWithBuilder
