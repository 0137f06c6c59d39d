package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns true if any annotation of the given type covers a part of the whole text.
 */
fun hasLinkAnnotations(annotated: AnnotatedString): Boolean {
    val len = annotated.text.length // [0, len).
    // A null annotation list means there are no links, so the answer is false.
    val annotations = annotated.annotations ?: return false
    for (i in annotations.indices) {
        val annotationRange = annotations[i]
        // Checks each annotation for whether its range intersects [0, len).
        if (annotationRange.item is androidx.compose.ui.text.e &&
            androidx.compose.ui.text.c.b(0, len, annotationRange.start, annotationRange.end)
        ) {
            return true
        }
    }
    return false
}

/**
 * Starts [block] with [value] directly in the calling frame, with the thread context of
 * [context] installed while it runs and restored afterwards.
 */
suspend fun <T, V> runInContext(
    context: CoroutineContext,
    value: V,
    countOrElement: Any,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = ThreadContextUtils.update(context, countOrElement)
    // The thread context must be restored even when the block throws or suspends.
    try {
        // May return COROUTINE_SUSPENDED, which is passed straight back to the caller.
        block.startCoroutineUninterceptedOrReturn(
            value,
            CoroutineContinuationWrapper(continuation, context)
        )
    } finally {
        ThreadContextUtils.restore(context, oldState)
    }
}
