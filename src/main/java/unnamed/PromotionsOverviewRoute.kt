package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The promotions page (the payment settings' promotions row opens it); it takes no arguments (the page reads the
 * account's promotions itself). Declared nowhere; written as AcquisitionFlowRoute.
 */
public object PromotionsOverviewRoute : NavRoute by createRouteDefaults("PromotionsOverviewScreen")
