/*
 * Adapts constructor lambdas and a BusinessDetailsViewModel to the PaymentCallbacks interface.
 * Each getter returns a callback built once at construction, and submit passes its arguments
 * unchanged to business.submit. Dismissal hands onUriSelected to business.onDismiss rather than
 * calling it directly.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.accountpage.business.BusinessDetailsViewModel

class AccountPageCallbacks(
    onIdChanged: (Long) -> Unit,
    onUriSelected: (Uri) -> Unit,
    val business: BusinessDetailsViewModel,
    onIdSelected: (Long) -> Unit,
) : PaymentCallbacks {
    val dismissCallback: () -> Unit = { business.onDismiss(onUriSelected) }
    val endCallback: (Long) -> Unit = onIdChanged
    /**
     * Duration changes go to business.onEditAccountDetailsClick, not to the onIdSelected parameter.
     */
    val durationCallback: (Long) -> Unit = { business.onEditAccountDetailsClick(it) }
    /**
     * Start changes go to onIdSelected, and this is the only place that parameter is used.
     */
    val startCallback: (Long) -> Unit = { onIdSelected(it) }

    override fun onDurationChanged(): (Long) -> Unit = durationCallback
    override fun onStartChanged(): (Long) -> Unit = startCallback
    override fun onEndChanged(): (Long) -> Unit = endCallback
    override fun onDismissCallback(): () -> Unit = dismissCallback
    override fun submit(
        primaryId: Long,
        serviceProviderId: Long?,
        zoneNumberResponse: Long,
        mopReuseData: PaymentDeviceAvailability
    ) =
        business.submit(primaryId, serviceProviderId, zoneNumberResponse, mopReuseData)
}
