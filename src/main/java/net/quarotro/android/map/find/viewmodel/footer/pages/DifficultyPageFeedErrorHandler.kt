/*
 * Logs a failure of the difficulty page feed through the pages view model's logger, with a fixed
 * message.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages

class DifficultyPageFeedErrorHandler(
    private val viewModel: PagesViewModel
) {

    suspend fun handle(cause: Throwable) {
        viewModel.logger.logExceptionWithMessage("PagesViewModel listenDifficultyPageFeed failed", cause)
    }
}
