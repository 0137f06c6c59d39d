/*
 * Helpers for an XmlPullParser that inspect the current event without advancing it, so callers
 * must position the parser first. A further routine runs a coroutine block in the calling thread
 * and settles the coroutine's completion from its outcome.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object XmlParserUtils {
    /**
     * Scans attributes in index order and returns the value of the first name that matches. It
     * returns null when none matches or when the current event is not a start tag, because
     * attributeCount is then -1.
     */
    @JvmStatic
    fun findAttributeValue(parser: XmlPullParser, name: String): String? =
        (0 until parser.attributeCount)
            .find { parser.getAttributeName(it) == name }
            ?.let { parser.getAttributeValue(it) }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.START_TAG && parser.name == name

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean =
        parser.eventType == XmlPullParser.END_TAG && parser.name == name

    /**
     * Runs [block] undispatched in [coroutine] and returns its result, or [COROUTINE_SUSPENDED]
     * when it suspended or still waits for children. Unless [alwaysRethrow] is set, a timeout
     * of this very coroutine yields the block's own result instead of the timeout exception.
     */
    @JvmStatic
    fun <T> startUndispatched(
        coroutine: ScopeCoroutine<T>,
        alwaysRethrow: Boolean,
        receiver: ScopeCoroutine<T>,
        block: suspend ScopeCoroutine<T>.() -> T,
    ): Any? {
        // A DispatchException is unwrapped: the coroutine completes exceptionally with the cause,
        // which is then rethrown. Any other throwable becomes the block's result as
        // CompletedExceptionally.
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: DispatchException) {
            val cause = e.cause
            coroutine.makeCompleting(CompletedExceptionally(cause, false))
            throw cause
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The coroutine may still be waiting for active children, and that case is reported as
        // suspended as well.
        val state = coroutine.makeCompletingOnce(result)
        if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        coroutine.afterCompletionUndispatched()
        if (state is CompletedExceptionally) {
            if (!alwaysRethrow) {
                val cause = state.cause
                if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                    // A block that threw has its own exception rethrown here instead of the
                    // timeout.
                    if (result is CompletedExceptionally) {
                        throw result.cause
                    }
                    return result
                }
            }
            throw state.cause
        }
        // A normal completion unwraps the stored state into the block's value.
        return JobStates.unboxState(state)
    }
}
