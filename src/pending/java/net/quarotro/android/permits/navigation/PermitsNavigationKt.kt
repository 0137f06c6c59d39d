package net.quarotro.android.permits.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavHostController
import unnamed.NavControllerAction
import unnamed.NavigationPermitsHolder
import unnamed.NavigatorImpl
import unnamed.PermitsStartRoute

@Composable
fun rememberPermitsNavigation(
    permitsStartRoute: PermitsStartRoute,
    navController: NavHostController,
): NavigationPermitsHolder {

    // Keyed on both inputs, so a new start route or controller builds a fresh navigator, otherwise
    // the same instance survives recomposition.
    val navigator = remember(permitsStartRoute, navController) {
        NavigatorImpl(
            permitsStartRoute,
            navController::popBackStack,
            NavControllerAction(navController),
            navController::navigateWithBuilder,
        )
    }

    // A new holder is made on every recomposition, but it wraps the remembered navigator.
    return NavigationPermitsHolder(navigator)
}
