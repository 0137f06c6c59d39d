/*
 * Bridges a 1.x rx Observable to a 2.x-style Observer. Each subscription wraps the Observer in a
 * 1.x Subscriber that forwards items and terminal events, and that same wrapper is handed to the
 * Observer as its Disposable.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import io.reactivex.Observer;

public final class Rx1ObservableAdapter<T> extends ObservableSource<T> {
    public final Observable<T> source;

    public Rx1ObservableAdapter(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Rx1SubscriberAdapter<T> rx1SubscriberAdapter = new Rx1SubscriberAdapter<>(observer);
        // onSubscribe runs before the upstream subscription, so the Observer holds the disposable
        // before any item can arrive.
        observer.onSubscribe(rx1SubscriberAdapter);
        this.source.unsafeSubscribe(rx1SubscriberAdapter);
    }

    public static final class Rx1SubscriberAdapter<T> extends Subscriber<T> implements Disposable {
        /**
         * Set by the first terminal event or a null item; after that, items are dropped and any
         * further errors go to RxErrorRouter.
         */
        public boolean done;
        public final Observer<? super T> downstream;

        public Rx1SubscriberAdapter(Observer<? super T> downstream2) {
            this.downstream = downstream2;
        }

        @Override
        public final void onCompleted() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
                unsubscribe();
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxErrorRouter.handleUncaughtError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
            unsubscribe();
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                // 2.x does not allow null items, so a null unsubscribes from upstream and becomes
                // a NullPointerException error sent downstream.
                if (t == null) {
                    unsubscribe();
                    onError(new NullPointerException("The upstream 1.x Observable signalled a null value which is not supported in 2.x"));
                    return;
                }
                this.downstream.onNext(t);
            }
        }
    }
}
