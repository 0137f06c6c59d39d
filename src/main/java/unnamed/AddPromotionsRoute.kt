package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The add promotions page (the promotions page's add promo code row opens it); it takes no arguments (the code is
 * redeemed for the account's private account). Declared nowhere; written as AcquisitionFlowRoute.
 */
public object AddPromotionsRoute : NavRoute by createRouteDefaults("AddPromotionsScreen")
