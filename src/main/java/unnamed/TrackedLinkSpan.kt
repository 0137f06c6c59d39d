package unnamed

import android.content.Context
import android.text.style.URLSpan
import android.view.View

/**
 * The link span that setTextWithLinks puts in place of each URLSpan of an HTML text: it opens the
 * same URL and, when a tracker is given, reports the tap to it first.
 */
class TrackedLinkSpan(
    urlSpan: URLSpan,
    private val context: Context,
    private val tracker: RxBusHolder?,
    private val htmlContent: String,
) : URLSpan(urlSpan.url) {

    override fun onClick(widget: View) {
        tracker?.rxBus?.setStyle(AnalyticsEvent3(url))
        super.onClick(widget)
    }
}
