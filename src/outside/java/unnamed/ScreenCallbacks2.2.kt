/*
 * Supplies fixed action objects for ScreenActions3. Each on...Click method returns an instance
 * stored in a field, so repeated calls return the same object.
 */
package unnamed

class ScreenCallbacks2 : ScreenActions3 {
    override val onDismiss3 = ModeFunction1(expectedResult = 1)
    override val onSelect = AnimResetFunction(expectedResult = 0)
    override val onRetry = RetryAction()
    override val onConfirm = NoOpAction()
    val closeAction = NoOpFunction0()
    val valueChangeAction = LongValueFunction(expectedResult = 0)
    val primaryAction = EmptyAction()
    val secondaryAction = NoOpAction5()
    val helpAction = NoOpAction4()
    val infoAction = NoOpAction3()

    /**
     * The getters return the stored fields rather than new instances, so identity stays stable
     * between calls.
     */
    override fun onCloseClick() = closeAction

    override fun onValueChange() = valueChangeAction

    override fun onPrimaryClick() = primaryAction

    override fun onSecondaryClick() = secondaryAction

    override fun onHelpClick() = helpAction

    override fun onInfoClick() = infoAction
}
