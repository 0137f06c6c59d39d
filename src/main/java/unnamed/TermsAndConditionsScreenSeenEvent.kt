/*
 * Describes an analytics event with a fixed name and no properties. Its static helper renders HTML
 * into a TextView and replaces each URL span with a TrackedLinkSpan built from the original span,
 * the view's context, the tracker and the full HTML. It then enables LinkMovementMethod so the
 * links respond to taps.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

class TermsAndConditionsScreenSeenEvent() : ConfigSection {

    constructor(ignored: Int) : this()

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    override val name: String
        get() = "terms-and-conditions-screen-seen"

    companion object {
        @JvmStatic
        fun setTextWithLinks(text: TextView, htmlContent: String?, tracker: RxBusHolder?) {
            // Null content returns at once and leaves the TextView's current text and movement
            // method unchanged.
            if (htmlContent == null) return
            val span = HtmlUtils.fromHtml(htmlContent)
            val spannedMutable = SpannableStringBuilder(span)
            val urlSpans = spannedMutable.getSpans(0, span.length, URLSpan::class.java)
            for (urlSpan in urlSpans) {
                val context = text.context
                val spanStart = spannedMutable.getSpanStart(urlSpan)
                val spanEnd = spannedMutable.getSpanEnd(urlSpan)
                val spanFlags = spannedMutable.getSpanFlags(urlSpan)
                spannedMutable.setSpan(
                    TrackedLinkSpan(urlSpan, context, tracker, htmlContent),
                    spanStart,
                    spanEnd,
                    spanFlags
                )
                // The replacement span already covers the same start, end and flags, so removing
                // the URLSpan leaves one clickable span per link.
                spannedMutable.removeSpan(urlSpan)
            }
            text.text = spannedMutable
            text.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
