package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.summary.ui.navigation.activityChargingSummary
import net.quarotro.android.summary.ui.navigation.activityParkingSummary

class SummaryNavGraphBuilder(
    val navigator: NoteNavigationHandler,
    val parkingsSummaryData: (Boolean) -> Unit,
    val onBack: () -> Unit
) : (NavGraphBuilder) -> Unit {
        override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Registers the summary destination; each visit to the route shows the summary with the
        // same navigator, data and back callback.
        navGraphBuilder.activityParkingSummary(
                navigator,
                parkingsSummaryData,
                onBack
            )
        // The charging summary beside it, opened after a charging stops; its back takes the same
        // navigate-to-home flag as the parking summary's.
        navGraphBuilder.activityChargingSummary(navigator, parkingsSummaryData)
    }
}
