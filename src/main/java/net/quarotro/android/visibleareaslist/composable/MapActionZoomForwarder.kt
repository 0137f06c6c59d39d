/*
 * Forwards a selected item id to the map action handler as a callable object.
 */
package net.quarotro.android.visibleareaslist.composable

import unnamed.MapActionHandler

internal class MapActionZoomForwarder(
    private val mapActionHandler: MapActionHandler,
) {
    operator fun invoke(id: Long) {
        mapActionHandler.onItemSelected(id)
    }
}
