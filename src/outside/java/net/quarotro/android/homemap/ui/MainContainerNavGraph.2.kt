// Piece of net/quarotro/android/homemap/ui/MainContainerNavGraph.kt (same directory); not compiled.
// The blocks of invoke() whose graphs and routes are declared nowhere, verbatim, in the first commit's order, with the
// imports that stood beside them and the one constructor parameter only they read. What each block waits for is noted above it
// (WAITS FOR). The first commit's navigation(builder, A, B, deepLinks, content, mask) takes the navigator's graph route
// as A and its start route as B; androidx's navigation(startDestination, route) takes A first and B second, as the
// active sessions block in the file reads them.

import androidx.compose.runtime.internal.ComposableLambdaImpl
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import androidx.navigation.compose.navigation
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ActiveSessionsContentProvider
import unnamed.ActiveSessionsGraphContent
import unnamed.AutoNpalNavigateAction
import unnamed.AutoNpalParkingAction
import unnamed.AutoNpalRoute
import unnamed.BottomSheetContract
import unnamed.BottomSheetNavGraph
import unnamed.ClosableSheetContent
import unnamed.ClosableSheetRoute
import androidx.navigation.navDeepLink
import unnamed.NavGraphBuilderExtensions
import unnamed.NoteSupportGraphContent
import unnamed.NoteSupportRoute
import unnamed.NoteSupportStartRoute
import unnamed.NpalNavGraph
import unnamed.NpalNavigateAction
import unnamed.NpalParkingAreaDetailsRoute
import unnamed.ParkingFlowLaunchAction
import unnamed.UserUnverifiedGraphContent
import unnamed.UserUnverifiedRoute
import unnamed.UserUnverifiedStartRoute
import unnamed.navigateToPaymentSettings

// --- constructor parameters (class MainContainerNavGraph)
// (The parking graph's ninth argument; it waits with ParkingCallbacks' onParkingTimeRangeSelected, which
// homemap/ui/ParkingCallbacks.2.kt describes; MainContainerNavHost.2.kt holds the argument that feeds it)
    val navigateCallback: Function3<Any?, Any?, Any?, Unit>,

// --- invoke(graphBuilder: NavGraphBuilder)

// WAITS FOR: NpalNavGraph, NpalNavigateAction, AutoNpalRoute, AutoNpalNavigateAction, AutoNpalParkingAction (declared nowhere).
        // The same Npal graph is registered twice under two routes. Only the AutoNpal variant gets
        // a parking action that can continue into the parking summary.
        NpalNavGraph.register(graphBuilder, NpalParkingAreaDetailsRoute, NpalNavigateAction(navController, 2), null)
        NpalNavGraph.register(
            graphBuilder,
            AutoNpalRoute,
            AutoNpalNavigateAction(navController, 3),
            AutoNpalParkingAction(navController, parkingSummaryNavigation),
        )

// WAITS FOR: NoteSupportStartRoute, NoteSupportRoute, NoteSupportGraphContent, UserUnverifiedStartRoute, UserUnverifiedRoute,
// UserUnverifiedGraphContent (declared nowhere).
        // Support and the unverified-user flow both pop back to rootRoute through navController.
        // Leaving them clears everything stacked above the main container.
        graphBuilder.navigation(
            NoteSupportStartRoute.contentDescription,
            NoteSupportRoute.contentDescription,
            builder = NoteSupportGraphContent(
                noteNavigation,
                { navController.popBackStackTo(rootRoute, false) },
                chatbotNavigation::refresh,
            ),
        )
        graphBuilder.navigation(
            UserUnverifiedStartRoute.contentDescription,
            UserUnverifiedRoute.contentDescription,
            builder = UserUnverifiedGraphContent(0, noteNavigation, { navController.popBackStackTo(rootRoute, false) }),
        )

// WAITS FOR: NavGraphBuilderExtensions, ClosableSheetRoute, ClosableSheetContent (declared nowhere).
        // Closing the sheet just pops the back stack of this host.
        NavGraphBuilderExtensions.bottomSheet(
            graphBuilder,
            ClosableSheetRoute,
            null,
            ComposableLambdaImpl(-1230414081, true, ClosableSheetContent { navController.popBackStack() }),
            6,
        )

