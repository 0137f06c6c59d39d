package unnamed

import kotlin.math.roundToLong

class VerificationCodeScreenResendTappedEvent : ConfigSection {
    override val name: String = "verification-code-screen-resend-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        // Pixel offset from the start of the first page: whole pages plus the fraction of the current one.
        @JvmStatic
        fun absoluteScrollOffset(pagerState: androidx.compose.foundation.pager.PagerState): Long {
            // With page 2, a page size with spacing of 1000 and an offset fraction of 0.25, this
            // gives 2000 and the next line adds 250, for 2250.
            val pageSizeWithSpacing = pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing
            val offset = pagerState.currentPage.toLong() * pageSizeWithSpacing
            // Only the fractional product is rounded, so the whole-page part stays exact.
            return (pagerState.currentPageOffsetFraction * pageSizeWithSpacing).roundToLong() + offset
        }
    }
}
