/*
 * Refreshes the flow by popping the back stack up to and including its start route.
 */
package net.quarotro.android.camerapark.areadescription.navigation

internal fun refreshDescriptionAnpr(navigationHandler: DescriptionAnprNavigator) = navigationHandler.refresh()
