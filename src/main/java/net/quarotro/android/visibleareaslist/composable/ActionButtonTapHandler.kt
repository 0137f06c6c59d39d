/*
 * Exposes the action-button tap as a callable object that forwards straight to the map action
 * handler.
 */
package net.quarotro.android.visibleareaslist.composable

import unnamed.MapActionHandler

internal class ActionButtonTapHandler(
    private val mapActionHandler: MapActionHandler,
) {
    operator fun invoke() {
        mapActionHandler.handleActionButtonTap()
    }
}
