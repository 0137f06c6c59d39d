/*
 * Handles a button press: it first requests focus through the scope, then acts by the state's
 * button type. Default runs onIdle; Link runs onFailure and then opens the link's URL through
 * errorReporter.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class ResultStateAction(
    @JvmField val scope: FocusController,
    @JvmField val state: CtaButtonState,
    @JvmField val onIdle: () -> Unit,
    @JvmField val onFailure: () -> Unit,
    @JvmField val errorReporter: UrlRouter,
) : () -> Unit {

    override fun invoke() {
        FocusController.requestFocusInternal(this.scope)
        val buttonType = this.state.buttonType
        if (buttonType == CtaButtonType.Default) {
            this.onIdle.invoke()
        } else {
            if (buttonType !is CtaButtonType.Link) {
                // Any other type throws.
                throw NoWhenBranchMatchedException()
            }
            this.onFailure.invoke()
            val url = (this.state.buttonType as CtaButtonType.Link).url
            this.errorReporter.openUrl(url)
        }
    }
}
