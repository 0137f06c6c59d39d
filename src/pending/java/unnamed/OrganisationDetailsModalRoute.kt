package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Organisation details shown as a modal; it takes no arguments.
 */
object OrganisationDetailsModalRoute : NavRoute by createRouteDefaults(
    route = "corporateOrganisationDetailsModal",
)
