@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * A piece of TermsAndConditionsScreenSeenEvent.kt (the screen-seen event stays there and
 * compiles): what stood in its companion. The composable-lambda singletons of another file, over
 * e44/f44/g44 that nothing declares, are read by nothing. setTextWithLinks, the binding adapter
 * that MigrationTermsBinding and TextViewBinding call, needs TrackedLinkSpan, which nothing
 * declares; it goes back into the event's companion once that is written.
 */
class TermsAndConditionsScreenSeenEvent {

    companion object {
        @JvmField
        val linkTextLambda = ComposableLambdaImpl(-771200892, false, e44())

        @JvmField
        val termsLambda = ComposableLambdaImpl(638740740, false, f44())

        init {
            ComposableLambdaImpl(-500250827, false, g44())
        }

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
