/*
 * Produces, for a frame time in microseconds, a builder of CorporateOverviewState values for
 * TModel.
 */
package unnamed

import net.quarotro.android.accountpage.business.data.CorporateOverviewState

interface FrameSource<TModel> {
    fun createFrame(frameTimeUs: Long): AllowedDurationFlowBuilder<CorporateOverviewState<TModel>>
}
