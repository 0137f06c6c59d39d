package unnamed

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel
import androidx.navigation.NavBackStackEntry

/**
 * Keeps navigation and back from the delegate but replaces the error and retry callbacks with
 * handlers bound to the view model.
 */
public class PaymentDeviceCallbacks(
    navEntry: NavBackStackEntry,
    public val delegate: DeviceSelectorCallbacks,
    viewModel: PaymentDeviceSelectorViewModel
) : DeviceSelectorCallbacks {
    /**
     * The integer argument selects which behaviour the shared handler class runs.
     */
    private val selectListener: DeviceSelectionCallback = DeviceSelectionCallback(
        viewModel,
        1
    )

    public val deviceCallbacks: DeviceCallbacksHandler = DeviceCallbacksHandler(
        navEntry,
        delegate,
        viewModel
    )

    private val errorHandler: ErrorHandler = ErrorHandler(
        1,
        viewModel,
        delegate
    )

    private val retryHandler: PaymentDeviceSelectedAction = PaymentDeviceSelectedAction(
        viewModel,
        delegate
    )
    override fun navigationCallback(): Function2<NavBackStackEntry, String, Unit> = delegate.navigationCallback()

    override fun backCallback(): Function0<Unit> = delegate.backCallback()

    override fun errorCallback(): Function1<String, Unit> = errorHandler

    override fun retryCallback(): Function0<Unit> = retryHandler


}
