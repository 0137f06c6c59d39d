/*
 * Emitter source that materializes source, maps each notification through ThrottleMapper in a
 * concatMap, and dematerializes the result into the emitter's onNext, onError and onComplete.
 * Alongside it, a 500 ms timer on scheduler runs a TimerTask wrapping taskInvoker. The emitter's
 * DisposableGroup holds smartHider and the main subscription.
 */
package net.quarotro.android.utils.smartloading

import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import java.util.concurrent.TimeUnit
import unnamed.DisposableGroup
import unnamed.DismissCallback
import unnamed.ActionDispatcher3
import unnamed.ErrorConsumer
import unnamed.EmitterSource
import unnamed.EventSink
import unnamed.NextConsumer
import io.reactivex.Observable
import unnamed.Scheduler3
import unnamed.SmartEmitter
import unnamed.TaskInvoker
import unnamed.ThrottleMapper
import unnamed.TimeThrottledNotifier
import unnamed.TimerOnSuccess
import unnamed.TimerTask

/**
 * Forwards the notifications of [source] to the emitter and hands [taskInvoker]
 * to a 500ms timer on [scheduler]. The timer is dropped when the emitter is disposed.
 */
class SmartLoadingObservable(
    val scheduler: Scheduler3,
    val source: Observable,
    val taskInvoker: TaskInvoker,
    val retryPolicy: DismissCallback,
) : EmitterSource {

    override fun subscribe(emitter: SmartEmitter) {
        val timeUnit = TimeUnit.MILLISECONDS
        val scheduler = scheduler
        // scheduler, worker and smartHider are all handed to TimeThrottledNotifier below.
        val worker = scheduler.convert(timeUnit)
        val composite = DisposableGroup()
        val smartHider = EventSink()
        composite.add(smartHider)
        emitter.setDisposable(composite)

        // 1. schedule SmartHider timer
        val timerMaybe = Observable.timer(500L, timeUnit, scheduler)
        // The timer emits a single value, so firstElement yields a Maybe whose success goes to
        // TimerOnSuccess and then hiderTask.
        val firstElement = timerMaybe.firstElement()
        val hiderTask = TimerTask(taskInvoker)
        val hiderOnSuccess = TimerOnSuccess(hiderTask)
        val hiderObserver = MaybeCallbackObserver<Long>(hiderOnSuccess)
        firstElement.subscribe(hiderObserver)

        // 2. keep [hiderObserver] in the SmartHider disposable, so it is
        // disposed together with the emitter
        DisposableHelper.d(smartHider.value, hiderObserver)

        // 3. generate the task observable
        val notificationMapper = TimeThrottledNotifier(
            scheduler, worker, smartHider, retryPolicy,
        )

        val materialized = source.materialize()
        // Appending never() keeps the outer stream open after source ends, so completion
        // downstream only comes from a notification passed through the mapper.
        val concatWith = materialized.concatWith(Observable.never())
        val throttleMapper = ThrottleMapper(notificationMapper)
        // concatMap handles notifications one at a time and waits for each inner stream before
        // taking the next.
        val concatMap = concatWith.concatMap(throttleMapper)
        val consumer = ActionDispatcher3(3)
        // dematerialize needs a Notification selector, so the adapter casts whatever consumer
        // returns; any other type throws ClassCastException.
        val adapter = io.reactivex.functions.Function<Any, io.reactivex.Notification<Any>> { consumer.invoke(it) as io.reactivex.Notification<Any> }
        val dematerialized = concatMap.dematerialize(adapter)

        val disposable = dematerialized.subscribe(
            NextConsumer(emitter::onNext),
            ErrorConsumer(emitter::onError)
        ) {
            emitter.onComplete()
        }
        // This adds the main subscription to the same group that holds smartHider.
        composite.add(disposable)
    }
}
