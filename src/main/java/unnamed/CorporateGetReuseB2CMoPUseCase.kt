package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.corporate.domain.reuseb2cmop.ReuseB2CMoPState

/**
 * The private payment devices a corporate billing account may reuse (CorporateGetReuseB2CMoPUseCaseImpl; the
 * subscription overview's data provider reads it).
 */
interface CorporateGetReuseB2CMoPUseCase {
    fun getReuseB2CMoPListData(corporateBillingAccountId: Long): Flow<ReuseB2CMoPState<PaymentDeviceAvailability>>
}
