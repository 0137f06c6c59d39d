/*
 * Orders b.c values in ascending order of their b property using compareValues, which puts nulls
 * first.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.comparisons.compareValues

class RangeStartComparator<T> : Comparator<b.c<T>> {
    override fun compare(first: b.c<T>, second: b.c<T>): Int =
        compareValues(first.b, second.b)
}
