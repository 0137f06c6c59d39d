package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel

/**
 * A screen entry supplies its route, a composable view-model factory and a completion callback.
 */
interface ReportFailedStopEntry {
    val route: TextProvider2

    fun getViewModelFactory(): Function2<Composer, Int, ReportFailedStopViewModel>

    fun onComplete()
}
