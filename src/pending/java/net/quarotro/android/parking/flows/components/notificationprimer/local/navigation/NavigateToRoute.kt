package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import net.quarotro.android.navigation.navigateTo
import androidx.navigation.NavOptionsBuilder
import unnamed.NavigationController

/**
 * Exposes navigateTo as a plain function value, so the navigator can take it as a lambda
 * parameter.
 */
internal class NavigateToRoute(receiver: NavigationController) : (String, NavOptionsBuilder.() -> Unit) -> Unit by
receiver::navigateTo
