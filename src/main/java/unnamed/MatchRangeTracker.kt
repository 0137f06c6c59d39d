/*
 * Regex replace transform that deletes each match and records the overall matched span.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class MatchRangeTracker(val start: Ref.IntRef, val end: Ref.IntRef) : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        // start must begin at -1. end is exclusive, so a match over 3..5 sets end to 6.
        if (start.element == -1) start.element = match.range.first
        end.element = match.range.last + 1
        return ""
    }
}
