package net.quarotro.android.accountpage.container

import unnamed.PaymentCallbacks
import unnamed.PaymentDeviceAvailability

/**
 * Payment callbacks for the business account page.
 *
 * Supplied as parameters:
 * - [onBackClick] — returned as the dismiss callback
 * - [onEditClick] — returned as the end-changed callback
 * - selectionChanged — wrapped and returned as the start-changed callback
 * - [viewModel] — the container view model (used for submit and edit account details)
 */
@Suppress("LongParameterList")
class BusinessAccountCallbacks(
    private val onBackClick: () -> Unit,
    private val onEditClick: (parkingUserId: Long) -> Unit,
    selectionChanged: (parkingUserId: Long) -> Unit,
    private val viewModel: AccountPageContainerViewModel,
) : PaymentCallbacks {
    /**
     * The duration-changed callback maps to opening account details, not to a duration change.
     */
    private val onEditDetailsClick = viewModel::onEditAccountDetailsClick
    /**
     * Wrapped in a lambda so the returned value is a plain (Long) -> Unit and not the constructor
     * parameter itself.
     */
    private val onSelectionChanged: (Long) -> Unit = { accountId -> selectionChanged(accountId) }

    /**
     * The nullable billing account id is passed straight through, so null handling is left to the
     * view model.
     */
    override fun submit(
        parkingUserId: Long,
        businessBillingAccountId: Long?,
        paymentProfileId: Long,
        mopReuseData: PaymentDeviceAvailability,
    ) {
        viewModel.submit(
            parkingUserId,
            businessBillingAccountId,
            paymentProfileId,
            mopReuseData,
            )
    }

    /**
     * Each getter returns the same stored function on every call rather than building a new one.
     */
    override fun onDismissCallback(): () -> Unit {
        return onBackClick
    }

    override fun onDurationChanged(): (parkingUserId: Long) -> Unit {
        return onEditDetailsClick
    }

    override fun onStartChanged(): (accountId: Long) -> Unit {
        return onSelectionChanged
    }

    /**
     * The end-changed callback is the edit click, fed with a parking user id.
     */
    override fun onEndChanged(): (parkingUserId: Long) -> Unit {
        return onEditClick
    }
}
