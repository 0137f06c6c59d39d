/*
 * Suspend hook passed as the map's view-created callback; it awaits the view model's loadStyle
 * call.
 */
package net.quarotro.android.map.find.ui

import net.quarotro.android.map.find.viewmodel.MapFindViewModel

internal class FindScreenMapboxViewCreated(private val viewModel: MapFindViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.style.loadStyle()
    }
}
