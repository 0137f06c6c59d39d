package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Organisation details shown as a modal (the simplified flow's OrganizationDetailsRoute). Its arguments are optional:
 * the page reads the navigation source and the parking user, which neither the navigator nor the link
 * (quarotro://app/corporateAddDetails) gives, so they take their defaults ("unknown"; -1, the first business account).
 */
object OrganisationDetailsModalRoute : NavRoute by createRouteDefaults(
    route = "corporateOrganisationDetailsModal",
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, ParkingUserArgs.parkingUserIdKey),
)
