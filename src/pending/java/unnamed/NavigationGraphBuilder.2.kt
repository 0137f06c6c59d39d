// Piece of unnamed/NavigationGraphBuilder.kt (src/main/java/unnamed); not compiled.
// Session 11 wave 23 (accountpage2): the file went into the build with the account page destination (the account
// pager route, NavRoutes4.accountsPager, where NavigationHandler2.onChanged navigates); the other three destinations
// wait here, in their order of invoke(), as they stood (their routes are NavRoutes4's businessDetailsScreen,
// editPersonalAccountDetails and ossLicenses).
// Session 13 wave 25 (editname): the personal details destination (editPersonalAccountDetails, its content
// AddEditPersonalDetailsComposable) now stands in NavigationGraphBuilder.kt, after the account page's.
// WAITS FOR: BusinessDetailsDestinationContent.kt (BusinessDetailsScreen, BusinessDetailsViewModel and its delegates
// declared nowhere), AddEditPersonalDetailsComposable.java and OssLicensesComposable.java (compiler output of the edit
// details and licences destinations; EditAccountDetailsScreen's chain).

        val businessDetailsRoute: NavRouteImpl = provider.navigationState.businessDetailsRoute
        // Business details share account change, delete, edit and content callbacks with the
        // account page, but not payment or close.
        graphBuilder.composableRoute(
            businessDetailsRoute,
            content = {
                BusinessDetailsDestinationContent(
                    navController = provider,
                    onAccountChange = onAccountChanged,
                    onDeleteAccount = onDeleteAccount,
                    onEditAccount = onEditAccount,
                    onAccountContent = onAccountContent,
                )
            }
        )

        val ossLicensesRoute: NavRouteImpl = provider.navigationState.ossLicensesRoute
        graphBuilder.composableRoute(
            ossLicensesRoute,
            content = {
                OssLicensesComposable(navController = provider)
            }
        )
