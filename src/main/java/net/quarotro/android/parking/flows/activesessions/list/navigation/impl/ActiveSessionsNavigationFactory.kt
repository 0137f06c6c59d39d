/*
 * Builds an ActiveSessionsNavImpl inside composition, with its navigation lambdas calling into the
 * given NavController. The route set and the implementation are each cached with remember, so
 * recomposition reuses one instance until its keys change.
 */
package net.quarotro.android.parking.flows.activesessions.list.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.CommonViewModel
import unnamed.ItemSorter
import unnamed.NavDefaults
import unnamed.SessionsNavRoutes
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberActiveSessionsNavigationImpl(
	seedRoute: NavRoute,
	navController: NavController,
	providers: Array<ItemSorter>
): ActiveSessionsNavImpl {
	// Keyed only on seedRoute, so the suffixed "ActiveSessions" routes, with the default argument
	// as optional, are derived once per seed.
	val navNodes = remember(seedRoute) {
		seedRoute.createSuffixedRouteDefaults("ActiveSessions", optionalArgs = listOf(NavDefaults.defaultArg))
			.let(::SessionsNavRoutes)
	}

	// The providers array is not a key, so a new array passed on recomposition is ignored until
	// navController or navNodes change.
	return remember(navController, navNodes) {
		ActiveSessionsNavImpl(
			nodes = navNodes,
			providers = providers.toList(),
			navigateTo = { route, builder ->
				navController.navigateWithBuilder(route, builder)
			},
			popBackStackTo = { route, inclusive ->
				navController.popBackStackTo(route, inclusive)
			},
			getCommonViewModel = CommonViewModel(navNodes, navController),
		)
	}
}
