package unnamed

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel
import androidx.compose.runtime.MutableState

class TapAccessConfirmationCallbacks(
    val dismissAction: () -> Unit,
    private val onContinue: () -> Unit,
    private val onRetry: () -> Unit,
    model: TapAccessParkingConfirmationViewModel,
    resultHandler: (Any?) -> Unit,
    valueHolder: MutableState<*>,
    resultKeyForwarder: ResultKeyForwarder,
    retryHandler: (Any?, Any?) -> Unit,
    actionHandler: (Any?) -> Unit,
) : ListItemCallbacks {
    /**
     * The integers passed here and to ResetAccountAction pick which model action each wrapper
     * runs.
     */
    private val tapAccessCallback = TapAccessCallback(model, 2)
    private val resetAccountAction = ResetAccountAction(model, 3)
    private val resultCallback = ResultCallback(valueHolder, resultHandler)
    private val dismissCallback = DismissCallback(model, resultKeyForwarder, valueHolder)
    private val retryCallback = RetryCallback(model, retryHandler)
    private val actionCallback = ActionCallback(model, actionHandler)

    /**
     * onDismiss returns the onRetry lambda and onBack returns onContinue; callers of these
     * properties get those crossed handlers.
     */
    override val onDismiss get() = onRetry
    override val onBack get() = onContinue
}
