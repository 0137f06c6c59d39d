/*
 * Forwards every link value unchanged to the downstream collector, first flagging null or blank
 * values on the view model.
 */
package net.quarotro.android.referral.impl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector

public class LinkMapCollector(
    downstream: FlowCollector<String?>,
    viewModel: ReferralViewModel,
) : FlowCollector<String?> {
    private final val downstream: FlowCollector<String?>
    private final val viewModel: ReferralViewModel

    init {
        this.downstream = downstream
        this.viewModel = viewModel
    }

    override suspend fun emit(value: String?) {
        val url: String? = value
        if (url == null || url.isBlank()) {
            // Only ever sets the flag to true, so a later non-blank value leaves it set.
            viewModel.hasEmptyLinkFlow.update { true }
        }
        downstream.emit(url)
    }
}
