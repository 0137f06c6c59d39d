/*
 * Provides checks that throw standard exceptions on bad arguments, ranges, nulls or state, plus a
 * blocking subscribe. blockingSubscribeWith wraps three callbacks in a LambdaObserver for
 * blockingSubscribe. That method queues the source's notifications through a BlockingObserver and
 * drains them on the calling thread until termination, disposal or interrupt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import java.util.concurrent.LinkedBlockingQueue
import io.reactivex.Observable

object RxChecks
{
    const val INVALID_ID = 0

    const val INVALID_POSITION = 0

    const val INVALID_COUNT = 0

    @JvmField
    val COMPOSABLE_CONTENT: ComposableLambda = composableLambdaInstance(-989715903, false, PaddingValuesContent())
    @JvmStatic
    fun checkArgument(str: String?, exp: Boolean)
    {
        if (!exp)
        {
            // str.toString() turns a null message into the text "null". checkState below passes
            // str as is, so its message stays null.
            throw IllegalArgumentException(str.toString())
        }
    }
    @JvmStatic
    fun checkArgumentSimple(exp: Boolean)
    {
        if (!exp)
        {
            throw IllegalArgumentException()
        }
    }
    @JvmStatic
    fun checkInRange(index: Int, name: String?, min: Int, max: Int)
    {
        // Both bounds are inclusive: with min 0 and max 9, index 9 passes, 10 throws too high and
        // -1 throws too low.
        if (index < min)
        {
            throw IllegalArgumentException("$name is out of range of [$min, $max] (too low)")
        }
        if (index > max)
        {
            throw IllegalArgumentException("$name is out of range of [$min, $max] (too high)")
        }
    }
    @JvmStatic
    fun checkNonNegative(diff: Int)
    {
        // Zero passes; only negative values throw.
        if (diff < 0)
        {
            throw IllegalArgumentException()
        }
    }
    @JvmStatic
    fun checkNotNull(obj: Any?, str: String?)
    {
        if (obj == null)
        {
            throw NullPointerException(str.toString())
        }
    }
    @JvmStatic
    fun checkState(str: String?, throwable: Boolean)
    {
        if (!throwable)
        {
            throw IllegalStateException(str)
        }
    }
    @JvmStatic
    fun blockingSubscribeWith(znc1: Observable<*>, bs: ThrowingConsumer, bs1: ThrowingConsumer, sf: RxAction)
    {
        Objects2.requireNonNull(bs, "onNext is null")
        Objects2.requireNonNull(bs1, "onError is null")
        Objects2.requireNonNull(sf, "onComplete is null")
        blockingSubscribe(znc1, LambdaObserver(bs, bs1, sf, Functions.EMPTY_CONSUMER))
    }
    @JvmStatic
    fun blockingSubscribe(znc1: Observable<*>, qrc1: RxObserver)
    {
        val queue = LinkedBlockingQueue<Any>()
        val observer = BlockingObserver<Any>(queue)
        // The target receives the BlockingObserver as its disposable before the source is
        // subscribed, so disposing it ends the loop through the DISPOSED checks.
        qrc1.onSubscribe(observer)
        znc1.subscribe(observer)
        while (true)
        {
            if (observer.get() === DisposableHelper.DISPOSED)
            {
                break
            }
            // Polling first avoids blocking when items are waiting. take() blocks only on an empty
            // queue, and an interrupt there disposes the subscription, reports the exception to
            // qrc1 and returns.
            var poll: Any? = queue.poll()
            if (poll === null)
            {
                try
                {
                    poll = queue.take()
                }
                catch (e: InterruptedException)
                {
                    observer.dispose()
                    qrc1.onError(e)
                    return
                }
            }
            // Checked again because disposal may happen while take() was waiting.
            if (observer.get() === DisposableHelper.DISPOSED)
            {
                break
            }
            // The TERMINATED sentinel ends the loop without being passed to qrc1.
            if (poll === BlockingObserver.TERMINATED) break else if (NotificationLite.b(qrc1, poll))
            {
                break
            }
        }
    }
}
