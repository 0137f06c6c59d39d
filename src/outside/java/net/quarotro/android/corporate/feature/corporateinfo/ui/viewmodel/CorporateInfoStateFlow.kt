/*
 * Maps each CustomerCareResponse from the source to a CorporateInfoScreenState and emits it
 * downstream. Collection hands the source a private collector. For each response, that collector
 * copies the display and phone numbers from the details and has the view model build the state
 * together with the brand name.
 */
package net.quarotro.android.corporate.feature.corporateinfo.ui.viewmodel

import unnamed.AllowedDurationFlowBuilder
import unnamed.BrandProvider
import kotlinx.coroutines.flow.Flow
import unnamed.CorporateInfoScreenState
import unnamed.CustomerCareResponse
import kotlinx.coroutines.flow.FlowCollector

class CorporateInfoStateFlow(
    /**
     * Upstream flow of customer care details.
     */
    private val source: AllowedDurationFlowBuilder,
    private val viewModel: CorporateInfoViewModel,
    private val idProvider: BrandProvider,
) : Flow<CorporateInfoScreenState> {
    override suspend fun collect(collector: FlowCollector<CorporateInfoScreenState>) {
        source.collect(CorporateInfoStateFlowCollector(
            collector = collector,
            viewModel = viewModel,
            idProvider = idProvider,
        ))
    }

    private class CorporateInfoStateFlowCollector(
        private val collector: FlowCollector<CorporateInfoScreenState>,
        private val viewModel: CorporateInfoViewModel,
        private val idProvider: BrandProvider,
    ) : FlowCollector<CustomerCareResponse> {
        override suspend fun emit(value: CustomerCareResponse) {
            val response = value.details
            val customerCareInfo = CorporateInfoScreenState.CustomerCareInfo(
                displayNumber = response.displayNumber,
                phoneNumber = response.phoneNumber
            )
            // getBrandName is called again for every response rather than once when collection
            // starts.
            val screenState = viewModel.buildScreenState(
                brandName = idProvider.getBrandName(),
                customerCareInfo = customerCareInfo
            )

            // Exactly one state is emitted for each source value, in order, and nothing is
            // filtered or skipped.
            collector.emit(screenState)
        }
    }
}
