// Piece of unnamed/NavigationGraphBuilder.kt (src/main/java/unnamed); not compiled.
// Session 11 wave 23 (accountpage2): the file went into the build with the account page destination (the account
// pager route, NavRoutes4.accountsPager, where NavigationHandler2.onChanged navigates); the other three destinations
// wait here, in their order of invoke(), as they stood (their routes are NavRoutes4's businessDetailsScreen,
// editPersonalAccountDetails and ossLicenses).
// Session 13 wave 25 (editname): the personal details destination (editPersonalAccountDetails, its content
// AddEditPersonalDetailsComposable) now stands in NavigationGraphBuilder.kt, after the account page's.
// Wave 32: the business details destination (businessDetailsScreen, its content BusinessDetailsDestinationContent) now
// stands in NavigationGraphBuilder.kt, before the personal details'.
// WAITS FOR: OssLicensesComposable.java (compiler output of the licences destination).

        val ossLicensesRoute: NavRouteImpl = provider.navigationState.ossLicensesRoute
        graphBuilder.composableRoute(
            ossLicensesRoute,
            content = {
                OssLicensesComposable(navController = provider)
            }
        )
