/*
 * Logs a failure of the parking area info feed through the pages view model's logger, with a fixed
 * message.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages

class ParkingAreaInfoFeedErrorHandler(
    private val viewModel: PagesViewModel
) {

    suspend fun handle(cause: Throwable) {
        viewModel.logger.logExceptionWithMessage("PagesViewModel listenParkingAreaInfoFeed failed", cause)
    }
}
