/*
 * Holds three weak-keyed maps from text objects to Android spans. A span can be reused for the
 * same key, and an entry disappears once its key is no longer strongly reachable.
 */
package unnamed

import android.text.style.URLSpan
import java.util.WeakHashMap

/**
 * Caches span instances keyed by text annotations.
 */
class UrlSpanCache {
    val linkSpansByRange: WeakHashMap<androidx.compose.ui.text.s, URLSpan> = WeakHashMap()
    val linkSpansByAnnotation: WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.e.b>, URLSpan> =
        WeakHashMap()
    val fontSpansByAnnotation: WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.e>, FontSpan> =
        WeakHashMap()
}
