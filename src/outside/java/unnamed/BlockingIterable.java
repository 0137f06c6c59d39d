/*
 * Turns an observable source into a blocking Iterable. Each call to iterator subscribes a fresh
 * BlockingIterator to the materialized source, so values, errors and completion all reach it
 * through onNext as notification objects. onNext keeps only the newest unread notification in
 * latest and releases the semaphore when that slot was empty. hasNext blocks on the semaphore,
 * takes the notification and caches it in current until next consumes it.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterable<T> implements Iterable<T> {
    public final ObservableSource source;

    public BlockingIterable(final ObservableSource observableSource) {
        super();
        this.source = observableSource;
    }

    @Override
    public final Iterator<T> iterator() {
        final BlockingIterator<T> blockingIterator = new BlockingIterator<>();
        ObservableSource.wrap(source).materialize().subscribe(blockingIterator);
        return blockingIterator;
    }

    public static final class BlockingIterator<T> extends BaseDisposableObserver implements Iterator<T> {
        /**
         * Notification taken by hasNext but not yet consumed by next. Null means hasNext must
         * block for a new one.
         */
        public NotificationEvent<T> current;
        /**
         * Starts with zero permits, so the first hasNext blocks until onNext has delivered
         * something.
         */
        public final Semaphore available;
        public final AtomicReference<NotificationEvent<T>> latest;

        public BlockingIterator() {
            super();
            this.available = new Semaphore(0);
            this.latest = new AtomicReference<NotificationEvent<T>>();
        }

        @Override
        public final boolean hasNext() {
            final NotificationEvent<T> current = this.current;
            // When NotificationLite.f holds for a cached notification, every later hasNext
            // rethrows its error through ExceptionHelper.d.
            if (current != null && NotificationLite.f(current.kind)) {
                throw ExceptionHelper.d(this.current.getError());
            }
            if (this.current == null) {
                try {
                    this.available.acquire();
                    // getAndSet(null) empties the slot, so the next onNext releases a fresh
                    // permit.
                    final NotificationEvent current2 = this.latest.getAndSet(null);
                    this.current = current2;
                    if (NotificationLite.f(current2.kind)) {
                        throw ExceptionHelper.d(current2.getError());
                    }
                }
                catch (final InterruptedException q) {
                    // On interruption the subscription is disposed. A notification built from the
                    // exception is cached in current before the exception is rethrown.
                    this.dispose();
                    this.current = new NotificationEvent<>(NotificationLite.d(q));
                    throw ExceptionHelper.d(q);
                }
            }
            // current stays cached here, so repeated hasNext calls before next do not block again.
            return this.current.hasValue();
        }

        @Override
        public final T next() {
            if (this.hasNext()) {
                final Object kind = this.current.kind;
                Object o;
                // The kind field itself is the returned value, unless it is null or
                // NotificationLite.f holds for it.
                if (kind != null && !NotificationLite.f(kind)) {
                    o = kind;
                }
                else {
                    o = null;
                }
                // Clearing current makes the following hasNext wait for a new notification.
                this.current = null;
                return (T) o;
            }
            throw new NoSuchElementException();
        }

        /**
         * Completion reaches this observer as a materialized notification through onNext, so
         * nothing happens here.
         */
        @Override
        public final void onComplete() {
        }

        /**
         * Stream errors also arrive materialized through onNext. Only errors delivered here
         * directly go to RxErrorRouter.
         */
        @Override
        public final void onError(final Throwable t) {
            RxErrorRouter.onError(t);
        }

        @Override
        public final void onNext(final Object o) {
            // A permit is released only when the slot goes from empty to full. A newer
            // notification overwrites an unread one without adding a permit.
            if (this.latest.getAndSet((NotificationEvent<T>)o) == null) {
                this.available.release();
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
