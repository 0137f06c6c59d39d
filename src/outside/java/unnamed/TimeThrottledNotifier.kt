package unnamed

import io.reactivex.internal.util.NotificationLite
import java.util.concurrent.TimeUnit

/**
 * Re-emits a notification, delayed according to the time elapsed since [startTimeMillis],
 * and passes it to a [NotificationLogger]. Error notifications are rethrown.
 */
class TimeThrottledNotifier(
    val scheduler: Scheduler,
    val startTimeMillis: Long,
    val sink: EventSink,
    val reporter: DismissCallback,
) : (EventNotification) -> Observable<EventNotification> {

    override fun invoke(notification: EventNotification): Observable<EventNotification> {
        // An error notification never reaches the delay or the logger; its error is thrown out of
        // this call instead of being emitted.
        if (NotificationLite.f(notification.value)) {
            throw requireNotNull(notification.error)
        }
        val time = TimeUnit.MILLISECONDS
        val elapsedTime = Scheduler.now(time) - startTimeMillis
        // no delay within the first 500 ms, afterwards a delay shrinking from 1 s down to 0
        val delay = when {
            elapsedTime < 500 -> 0L
            else -> (1000 - (elapsedTime - 500)).coerceAtLeast(0)
        }
        val logAndDelay = NotificationLogger(sink, reporter)
        return Observable.just(notification)
            .run { if (delay > 0) delay(delay, time, scheduler) else this }
            .doOnNext(logAndDelay)
    }
}
