package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Registers the account page destinations on the navigation graph.
 */
class NavigationGraphBuilder(
    val navController: BooleanListener,
    val onAccountChanged: Function1<*, *>,
    val onPaymentSelected: Function1<*, *>,
    val onDeleteAccount: Function1<*, *>,
    val onEditAccount: Function2<*, *, *>,
    val onAccountContent: Function6<*, *, *, *, *, *, *>,
    val closePage: Function0<*>,
    val onAddPayment: Function0<*>,
) : Function1<RouteGraphBuilder, Unit> {

    /**
     * Casts navController to AddEditEmailController, so a different implementation throws
     * ClassCastException here.
     */
    override fun invoke(graphBuilder: RouteGraphBuilder) {
        val provider = navController as AddEditEmailController
        val accountPageRoute: NavRouteImpl = provider.navigationState.accountPageRoute
        // The account page receives every callback, including onAddPayment and closePage, which no
        // other destination gets.
        graphBuilder.composableRoute(
            accountPageRoute,
            content = {
                AccountPageNavComposable(
                    accountNavHostController = provider,
                    onAddPayment = onAddPayment,
                    onPaymentSelected = onPaymentSelected,
                    onDeleteAccount = onDeleteAccount,
                    onEditAccount = onEditAccount,
                    onAccountChange = onAccountChanged,
                    onAccountContent = onAccountContent,
                    closePage = closePage,
                )
            },
        )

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

        val personalDetailsRoute: NavRouteImpl = provider.navigationState.personalDetailsRoute
        // Personal details and OSS licenses need only the controller; each route comes from
        // navigationState, so routes must be distinct there.
        graphBuilder.composableRoute(
            personalDetailsRoute,
            content = {
                AddEditPersonalDetailsComposable(navController = provider)
            }
        )

        val ossLicensesRoute: NavRouteImpl = provider.navigationState.ossLicensesRoute
        graphBuilder.composableRoute(
            ossLicensesRoute,
            content = {
                OssLicensesComposable(navController = provider)
            }
        )
    }
}
