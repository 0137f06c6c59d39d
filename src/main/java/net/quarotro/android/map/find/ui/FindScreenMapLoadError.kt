/*
 * Map-load failure callback: each call records a MainMapLoadFailedEvent through the view model's
 * analytics recorder.
 */
package net.quarotro.android.map.find.ui

import net.quarotro.android.map.find.viewmodel.MapFindViewModel
import unnamed.MainMapLoadFailedEvent

internal class FindScreenMapLoadError(private val viewModel: MapFindViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.tracking.analyticsRecorder.track(MainMapLoadFailedEvent())
    }
}
