/*
 * The callback's behaviour depends on kind. Kind 0 clears the account selection on an
 * AccountSelectionViewModel. Any other kind records a seen event for the payment device selector:
 * it splits the repository's registered devices into private and business lists and counts how
 * many in each have an id among the accepted payment methods. It then tracks those counts together
 * with where the selector was opened from and the preselected device type.
 */
package unnamed

import net.quarotro.android.account.selector.AccountSelectionViewModel
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel
import androidx.lifecycle.ViewModel

public class DeviceSelectionCallback(public val target: ViewModel, public val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // target must match kind, and a mismatched pair fails with a ClassCastException.
            0 -> {
                (target as AccountSelectionViewModel).onAccountSelected(null)
            }
            else -> {
                val viewModel = target as PaymentDeviceSelectorViewModel
                val repo = viewModel.paymentDataRepo
                val registeredDevices = repo.getAvailablePaymentDevices()
                val b2cPaymentDeviceList = registeredDevices.filter { it.isPrivateAccount }
                val b2bPaymentDeviceList = registeredDevices.filter { !it.isPrivateAccount }
                val acceptedDeviceIds = repo.getAvailablePaymentMethods(
                    viewModel.settings.acceptedPaymentMethods,
                    viewModel.settings.acceptedCardNetworks
                )
                // Each list is split exactly, so available plus not available equals its size; for
                // example, 3 private devices with 2 accepted give 2 and 1.
                val countB2cAvailable = b2cPaymentDeviceList.count { it.paymentProfileDeviceId in acceptedDeviceIds }
                val countB2cNotAvailable = b2cPaymentDeviceList.count { it.paymentProfileDeviceId !in acceptedDeviceIds }
                val countB2bAvailable = b2bPaymentDeviceList.count { it.paymentProfileDeviceId in acceptedDeviceIds }
                val countB2bNotAvailable = b2bPaymentDeviceList.count { it.paymentProfileDeviceId !in acceptedDeviceIds }

                // This is null when nothing is selected or no profile matches the selected id, and
                // the event then gets a null payment method.
                val preSelectedPaymentMethod = viewModel.selectedProfileId.value?.let {
                    repo.getProfileByDeviceId(it)?.deviceType
                }

                // The when has no else branch, so every selector origin must be mapped to a source
                // here.
                val from = when (viewModel.selectorFrom) {
                    PaymentDeviceSelectorFrom.PARKING_CONFIRMATION -> PaymentProfileSelectorSeenEvent.FromSource.ParkingConfirmation
                    PaymentDeviceSelectorFrom.PARKING_SETUP -> PaymentProfileSelectorSeenEvent.FromSource.ParkingSetup
                    PaymentDeviceSelectorFrom.B2C_SUBSCRIPTIONS -> PaymentProfileSelectorSeenEvent.FromSource.B2cSubscriptions
                    PaymentDeviceSelectorFrom.B2B_SUBSCRIPTIONS -> PaymentProfileSelectorSeenEvent.FromSource.B2bSubscriptions
                    PaymentDeviceSelectorFrom.CAMERAPARK -> PaymentProfileSelectorSeenEvent.FromSource.Camerapark
                }

                viewModel.eventTracking.tracker.track(
                    PaymentProfileSelectorSeenEvent(
                        countB2cAvailable.toLong(),
                        countB2cNotAvailable.toLong(),
                        countB2bAvailable.toLong(),
                        countB2bNotAvailable.toLong(),
                        from,
                        preSelectedPaymentMethod?.toPaymentMethod()
                    )
                )
            }
        }
    }
}
