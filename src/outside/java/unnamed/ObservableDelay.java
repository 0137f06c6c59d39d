/*
 * An Observable operator that delivers each event from the source later in time, using one
 * scheduler worker per subscriber. Values and completion wait the configured delay. An error waits
 * that delay only when delayError is set; otherwise it is scheduled with no delay. DelayObserver
 * sits between upstream and downstream and schedules one task per event. The terminal tasks
 * dispose the worker after delivering, and dispose stops both the upstream and the worker.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends BaseOperator<T, T> {
    public final boolean delayError;
    public final long delay;
    public final Scheduler3 scheduler;
    public final TimeUnit unit;

    public ObservableDelay(ObservableSource observableSource, long delay, TimeUnit timeUnit, Scheduler3 scheduler3, boolean delayError) {
        super(observableSource);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler3;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Observer observerWrapper;
        if (this.delayError) {
            observerWrapper = observer;
        } else {
            // Without delayError, the downstream is wrapped in ObserverWrapper before it reaches
            // the delay observer.
            observerWrapper = new ObserverWrapper<>(observer);
        }
        // createWorker is called once per subscription, so each subscriber gets its own worker.
        this.source.subscribe(new DelayObserver<>(observerWrapper, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final TimeUnit unit;
        public final Observer<? super T> downstream;
        public final long newDelay;
        public final Scheduler3.Worker worker;
        public final boolean delayError;
        public Disposable upstream;

        public final class OnNextTask implements Runnable {
            public final T value;

            public OnNextTask(T t) {
                this.value = t;
            }

            @Override // java.lang.Runnable
            public final void run() {
                DelayObserver.this.downstream.onNext(this.value);
            }
        }

        public DelayObserver(Observer<? super T> observer, long delay, TimeUnit timeUnit, Scheduler3.Worker worker, boolean delayError) {
            this.downstream = observer;
            this.newDelay = delay;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored, and downstream receives this observer as its disposable,
            // only when DisposableHelper.f accepts the pair.
            if (DisposableHelper.f(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            // Each value gets its own task. For example, with a 500 ms delay, a value arriving at
            // 0 ms is delivered at about 500 ms.
            this.worker.schedule(new OnNextTask(t), this.newDelay, this.unit);
        }

        /**
         * With the same 500 ms delay, an error at 100 ms is scheduled for about 600 ms with
         * delayError and for about 100 ms without it. In the second case it can reach downstream
         * ahead of values still waiting.
         */
        @Override
        public final void onError(Throwable th) {
            // Errors are only delayed when delayError is set.
            this.worker.schedule(new OnErrorTask(th), this.delayError ? this.newDelay : 0L, this.unit);
        }

        @Override
        public final void onComplete() {
            this.worker.schedule(new OnCompleteTask(), this.newDelay, this.unit);
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable error;

            public OnErrorTask(Throwable th) {
                this.error = th;
            }

            @Override // java.lang.Runnable
            public final void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                } finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            public OnCompleteTask() {
            }

            @Override // java.lang.Runnable
            public final void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    // As with errors, the worker is disposed even if the downstream onComplete
                    // throws.
                    DelayObserver.this.worker.dispose();
                }
            }
        }
    }
}
