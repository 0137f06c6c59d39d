/*
 * Groups the pages view model, the parking-area flow use case and a crash logger into one holder.
 */
package unnamed

import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import net.quarotro.android.map.find.viewmodel.footer.usecases.FooterParkingAreaFlowUseCase

class FooterDependencies(
    val pages: PagesViewModel,
    val mainUseCase: FooterParkingAreaFlowUseCase,
    val errorRecorder: CrashlyticsLogger
)
