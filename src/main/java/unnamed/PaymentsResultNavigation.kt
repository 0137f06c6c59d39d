/*
 * Seven-argument callback that opens a payment-methods screen from the subscription overview. It
 * chooses between plain registration and a path that reuses an existing method of payment. Both
 * paths get the same fixed registration-form model and pass on collectionId and subscriptionName.
 * Each path uses its own result key.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.from.NavigationSource

class PaymentsResultNavigation(
    val host: TypedNavigator,
    val navigator: CorporateFlowNavigator,
) : Function7<ResultKey, ResultKey, Long, Long?, Long?, String?, List<CorporateReuseB2CMoPArgProvider.Companion.ArgModel.PaymentDeviceV2>, Unit> {

    override fun invoke(
        paymentsResultKey: ResultKey,
        reuseMoPResultKey: ResultKey,
        collectionId: Long,
        customerId: Long?,
        mopAccountId: Long?,
        subscriptionName: String?,
        paymentDevices: List<CorporateReuseB2CMoPArgProvider.Companion.ArgModel.PaymentDeviceV2>,
    ) {
        // The model is built only from constant values and not from any argument, so every
        // navigation carries the same form data.
        val argModel = CorporateRegistrationFormArgProvider.Companion.ArgModel(
            "",
            "",
            "---",
            "",
            "no@mail.example",
            null,
        )
        // The reuse path needs a customer id, an account id and at least one device. If any is
        // missing, it falls back to registration with paymentsResultKey. For example, two devices
        // with a null customerId still take this branch.
        if (paymentDevices.isEmpty() || customerId == null || mopAccountId == null) {
            navigator.navigateToPaymentMethodsFromRegistration(
                host,
                paymentsResultKey,
                NavigationSource.SubscriptionOverview.create(),
                argModel,
                null,
                collectionId,
                subscriptionName
            )
        } else {
            // After the null check above, customerId and mopAccountId are smart-cast to non-null
            // Long. Results come back under reuseMoPResultKey instead of paymentsResultKey.
            navigator.navigateToPaymentMethodsWithReuse(
                host,
                NavigationSource.SubscriptionOverview.create(),
                reuseMoPResultKey,
                argModel,
                null,
                CorporateReuseB2CMoPArgProvider.Companion.ArgModel(
                    paymentDevices,
                    customerId,
                    mopAccountId,
                ),
                collectionId,
                subscriptionName
            )
        }
    }
}
