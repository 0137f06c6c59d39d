/*
 * Declares the error dialog navigation route by delegating NavRoute to a route created from its
 * fixed key.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object ErrorDialog : NavRoute by createRoute("parkingNote_errorDialog")
