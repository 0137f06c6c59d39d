/*
 * Supplies the payment device selector setup and the current payment profile for one ongoing
 * parking, found by an id that setStartTime must store first. Both source and message look the
 * parking up in ongoingParkingRepo through startTime, which throws IllegalStateException while no
 * id is set. source turns the parking's allowed method and card type names into selector options,
 * and message maps the parking's last payment device to a profile id. onNoteChanged only forwards
 * the selected device to the store.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.ongoingparkingrepo.findParkingById

internal class ParkingPaymentProvider(
    val ongoingParkingRepo: PurchaseOrderRepository,
    val paymentDataRepo: PaymentDataRepository,
    val selectedPaymentDeviceMutator: PaymentDeviceStoreImpl,
) : TimedSession, ParkingNoteListener {

    /**
     * Holds the parking id; it stays null until setStartTime is called.
     */
    private var parkingAreaId: Long? = null

    override fun setStartTime(t: Long) {
        this.parkingAreaId = t
    }

    override val source: PaymentDeviceSelectorConfig?
        get() {
            // If no parking has this id, source returns null instead of a config.
            val localParking = ongoingParkingRepo.findParkingById(this.startTime)
                ?: return null

            val allowedMethods = localParking.allowedPaymentMethods
                ?.mapNotNull { pm ->
                    val pms = pm.uppercase()
                    if (pms == "CREDITCARD") {
                        PaymentMethodTypeMmop.PAYMENT_CARD
                    } else {
                        PaymentMethodTypeMmop.findByName(pms)
                    }
                }

            val allowedNetworks = localParking.allowedCardTypes
                ?.mapNotNull { name ->
                    PaymentCardNetwork.findByName(name)
                }

            // All three permissions are set to true; the builder only collects them for the
            // constructor below.
            val builder = PaymentDeviceSelectorConfigBuilder()
            builder.allowSelect = true
            builder.allowAdd = true
            builder.allowEdit = true

            // A parking with no method or card type lists gets empty lists rather than null.
            return PaymentDeviceSelectorConfig(
                false,
                null,
                allowedMethods.orEmpty(),
                allowedNetworks.orEmpty(),
                builder.allowSelect,
                builder.allowAdd,
                null,
                builder.allowEdit,
            )
        }

    override fun onNoteChanged(selectedPaymentDevice: String) {
        this.selectedPaymentDeviceMutator.onNoteChanged(selectedPaymentDevice)
    }

    override val startTime: Long
        get() = this.parkingAreaId ?: throw IllegalStateException("Parking area ID is not set")

    override val message: String?
        get() {
            val paymentDevice =
                ongoingParkingRepo.findParkingById(this.startTime)?.lastPaymentProfileDevice?.device
            // Returns null when the parking, its last payment profile device or that device's id
            // is missing.
            val key = paymentDevice?.id ?: return null
            return paymentDataRepo.getProfileByDeviceId(key)?.id
        }

}
