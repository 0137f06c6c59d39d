package net.quarotro.android.referral.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes link values on unchanged, marking missing or blank links on the view model.
public class LinkMapFlow(
    upstream: Flow<String?>,
    viewModel: ReferralViewModel,
) : Flow<String?> {
    /**
     * Nothing runs until collection; each collect starts the upstream block again.
     */
    private final val upstream: Flow<String?>
    private final val viewModel: ReferralViewModel

    init {
        this.upstream = upstream
        this.viewModel = viewModel
    }

    /**
     * Every upstream value goes through a collector bound to the view model, so empty links are
     * flagged on each collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LinkMapCollector(downstream = collector, viewModel = viewModel))
    }
}
