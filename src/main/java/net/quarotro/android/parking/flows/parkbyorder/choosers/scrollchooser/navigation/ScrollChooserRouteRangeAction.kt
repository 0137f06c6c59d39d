package net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser.navigation

import unnamed.ChooserId
import kotlinx.coroutines.CoroutineScope
import unnamed.ScrollChooserViewModel

/**
 * Action to report the chooser's minimum and maximum duration to the chooser handler.
 */
internal class ScrollChooserRouteRangeAction(
    private val chooser: ScrollChooserViewModel,
    private val id: ChooserId
) : NavActionContributor {
    override suspend fun invoke(scope: CoroutineScope) {
        // The minimum and maximum are passed in the chooser's own minutes, not the milliseconds
        // used when building the feed.
        chooser.onRouteRange(id.minimumMinutes.toLong(), id.maximumMinutes.toLong())
    }
}
