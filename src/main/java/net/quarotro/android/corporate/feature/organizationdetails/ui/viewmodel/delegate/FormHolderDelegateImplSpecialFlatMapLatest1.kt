/*
 * Turns the stored billing settings into a flow. It emits at most one result, skips the case where
 * no billing account is found, and writes each successful result into the form fields before
 * passing it downstream.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import unnamed.CorporateBillingAccountModel
import unnamed.Result5

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FormHolderDelegateImpl.collectBillingSettings(
    refreshResult: Int
): Flow<Result5<CorporateBillingAccountModel>> {
    // loadBillingSettings emits exactly one value, which is null when there is no corporate or
    // billing account, so filterNotNull leaves the flow empty in that case.
    return flow<Result5<CorporateBillingAccountModel>?> { loadBillingSettings(this) }
        .filterNotNull()
        .mapLatest { applyBillingSettings(it) }
}
