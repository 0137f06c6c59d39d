// Piece of net/quarotro/android/payments/businesspaymentsettings/ui/LifecycleStateCollector.kt (src/main/java); not
// compiled. Wave 31 (corporate9): the file went into the build with the single-mop page's collector; the multiple-mop
// page's collector waits for its view model (BusinessPaymentSettingsMultipleMopViewModel, pending).
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel

/**
 * Sink collector that triggers data refresh on each emitted value.
 */
internal class LifecycleStateCollector<T>(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : FlowCollector<T> {
    /**
     * Every value is refreshed, regardless of what it is, so filtering has to happen in a wrapping
     * collector.
     */
    override suspend fun emit(value: T) {
        viewModel.refreshData()
    }
}
