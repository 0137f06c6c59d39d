package unnamed

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * A piece of TermsAndConditionsScreenSeenEvent.kt (the screen-seen event stands there and
 * compiles): the binding adapter that stood in its companion, which the data bindings call as
 * TermsAndConditionsScreenSeenEvent.setTextWithLinks. It needs TrackedLinkSpan, which nothing
 * declares; it joins the class's companion again once that is written.
 */
class TermsAndConditionsScreenSeenEvent {

    companion object {
        @JvmStatic
        fun setTextWithLinks(text: TextView, htmlContent: String?, tracker: RxBusHolder?) {
            // Null content leaves the TextView unchanged.
            if (htmlContent == null) return
            val span = HtmlUtils.fromHtml(htmlContent)
            val spannedMutable = SpannableStringBuilder(span)
            // Spans are collected before the loop so replacing them does not change what is
            // iterated.
            val urlSpans = spannedMutable.getSpans(0, span.length, URLSpan::class.java)
            for (urlSpan in urlSpans) {
                val context = text.context
                val spanStart = spannedMutable.getSpanStart(urlSpan)
                val spanEnd = spannedMutable.getSpanEnd(urlSpan)
                val spanFlags = spannedMutable.getSpanFlags(urlSpan)
                // Each link is replaced by a tracking span over the same range and flags, so it
                // keeps its place and behaviour.
                spannedMutable.setSpan(
                    TrackedLinkSpan(urlSpan, context, tracker, htmlContent),
                    spanStart,
                    spanEnd,
                    spanFlags
                )
                spannedMutable.removeSpan(urlSpan)
            }
            text.text = spannedMutable
            // Without LinkMovementMethod the spans would not respond to taps.
            text.movementMethod = LinkMovementMethod.getInstance()
        }
}
}
