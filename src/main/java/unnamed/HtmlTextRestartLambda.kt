package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart lambda of [renderHtmlText]: renders the same text again, with the changed flags forced. */
class HtmlTextRestartLambda(
    private val response: String,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        renderHtmlText(response, modifier, composer, UpdaterUtils.updateChangedFlags(changed or 1))
    }
}
