package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import net.quarotro.android.navigation.navigateTo
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController

/**
 * Exposes navigateTo as a plain function value, so the navigator can take it as a lambda
 * parameter.
 */
internal class NavigateToRoute(receiver: NavController) : (String, NavOptionsBuilder.() -> Unit) -> Unit by
receiver::navigateTo
