/*
 * Builds the arguments for a corporate reuse screen from several saved-state readers. Four values
 * are copied straight through, and reuseArgs is derived once in the constructor. Each stored
 * payment device becomes a PaymentDeviceV2 with its data values turned into strings. That device
 * is then paired with the current profile account whose id matches the private billing account id,
 * and paymentDeviceViewMapper maps the pair to a view. Because all of this runs at construction,
 * profileStatusRepo must already hold a current value containing that account when the object is
 * created.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.mvvm.payments.repo.models.PaymentStatus
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper

class CorporateReuseArgs(
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    parkingUserIdArgProvider: ParkingUserArgs,
    reuseB2CMoPArgProvider: ReusableStateHolder,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val profileStatusRepo: ProfileStatusSource,
) : CorporateReuseArgsSource {

    override val navigationSource = navigationSourceArgProvider.getNavigationSource()
    override val registrationFormArgs = registrationFormArgProvider.argModel
    override val invoiceDeliveryArgs = invoiceDeliveryArgProvider.argModel
    override val parkingUserId = parkingUserIdArgProvider.parkingUserId

    /**
     * Construction throws if no account matches the private billing account id (first) or if the
     * mapper returns null (requireNotNull), so a partial list is never produced.
     */
    override val reuseArgs =
        reuseB2CMoPArgProvider
            .argModel
            .let { reuseArgs ->
                val paymentDevices =
                    reuseArgs
                        .paymentDevices
                        .map { v ->
                            PaymentDeviceV2(
                                v.id,
                                v.type,
                                v.data?.mapValues { it.value.toString() },
                                v.anprCompatible
                            )
                        }

                // The profile is read again through getCurrent() for every device, so each device
                // sees the repo's value at that moment.
                val paymentMethods =
                    paymentDevices.map { v ->
                        val paymentData2 =
                            requireNotNull(
                                paymentDeviceViewMapper.mapToPaymentViewUnified(
                                    profileStatusRepo
                                        .getCurrent()
                                        .value
                                        .accounts
                                        .map {
                                            // The device is passed into every account's
                                            // PaymentData before filtering, so all accounts are
                                            // mapped even though only one is kept.
                                            PaymentData(
                                                it.isPrivate(),
                                                it.id,
                                                v,
                                                PaymentStatus.fromName(it.paymentStatus),
                                                it.canUpdatePaymentMethod(),
                                                null,
                                                it.countryCode,
                                                it.status,
                                            )
                                        }.first {
                                            // Only the private billing account id is used to pick
                                            // the account; the business billing account id is
                                            // passed through unchanged.
                                            it.billingAccountId == reuseArgs.privateBillingAccountId
                                        },
                                ),
                            )

                        // The model keeps the device id and type next to the mapped view data.
                        PaymentMethodModel(v.id, v.type, paymentData2)
                    }

                // The result pairs the mapped methods, in device order, with both billing account
                // ids as read.
                ReuseArgs(
                    paymentMethods,
                    reuseArgs.privateBillingAccountId,
                    reuseArgs.businessBillingAccountId,
                )
            }
}
