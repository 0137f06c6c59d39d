/*
 * Lists what a report-failed-stop screen needs from its host: its route, a composable that
 * supplies the view model, and a completion callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel

interface ReportFailedStopEntry {
    val route: TextProvider2

    fun getViewModelFactory(): @Composable () -> ReportFailedStopViewModel

    fun onComplete()
}
