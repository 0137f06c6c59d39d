/*
 * Routes footer commands from the model's command source to page navigation. Each command is
 * matched by type and forwarded to the matching call on the model's pages, with the feature passed
 * along for a parking area page. This continues for as long as the given scope lives.
 */
package net.quarotro.android.map.find.viewmodel.footer

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ParkingAreaMapCommand as FooterCommand
import unnamed.FooterModel

class FooterUpdatesCollector(
    val footerModel: FooterModel,
    val pages: PagesViewModel,
) {

    /**
     * Starts collection in the scope and returns at once. A failure in the source or in a page
     * call is logged by catch, and after that no further commands are handled.
     */
    fun processUpdates(scope: CoroutineScope) {
        footerModel.commandSource
            .commands()
            .onEach { command ->
                when (command) {
                    FooterCommand.DismissCommand -> footerModel.pages.dismiss()
                    FooterCommand.BackCommand -> footerModel.pages.back()
                    FooterCommand.ResetCommand -> footerModel.pages.reset()
                    is FooterCommand.ShowParkingAreaPageCommand -> footerModel.pages.showParkingAreaPage(command.feature)
                }
            }
            .catch { cause -> footerModel.logger.logExceptionWithMessage("FooterModel failed", cause) }
            .launchIn(scope)
    }
}
