/*
 * Reactive operator that drops an item when its key, produced by keySelector, equals the key of
 * the item just before it. subscribeActual wraps each downstream observer in a
 * DistinctUntilChangedObserver that keeps the last key. onNext filters items that are pushed in,
 * and poll applies the same check to items pulled from the queue.
 */
package unnamed;

public final class DistinctUntilChangedFlowable<T, K> extends UpstreamObservable<T, T> {
    public final ThrowingFunction<? super T, K> keySelector;
    public final PairPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedFlowable(ReactiveSource source, ThrowingFunction keySelector, PairPredicate comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(ReactiveObserver<? super T> observer) {
        source.subscribe(new DistinctUntilChangedObserver<>(observer, keySelector, comparer));
    }

    public static final class DistinctUntilChangedObserver<T, K> extends BasicFusedObserver<T, T> {
        public final ThrowingFunction<? super T, K> keySelector;
        public final PairPredicate<? super K, ? super K> comparer;
        /**
         * Key of the most recent item seen, whether or not that item was emitted. hasLastKey tells
         * an unset key apart from a null key.
         */
        public K lastKey;
        public boolean hasLastKey;

        public DistinctUntilChangedObserver(ReactiveObserver<? super T> observer, ThrowingFunction<? super T, K> keySelector, PairPredicate<? super K, ? super K> comparer) {
            super(observer);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public final void onNext(T t) {
            if (done) return;
            // With a nonzero sourceMode, items pass through untouched and the duplicate check
            // happens in poll.
            if (sourceMode != 0) { downstream.onNext(t); return; }

            K key;
            try {
                key = keySelector.apply(t);
                if (hasLastKey) {
                    ((EqualityHelper.EqualsPredicate) comparer).getClass();
                    // Keys are compared with EqualityHelper.areEqual after comparer is cast to
                    // EqualsPredicate. Any other PairPredicate type throws ClassCastException,
                    // which reaches fail. lastKey is overwritten before the check, so keys A, A,
                    // B, A emit the first, third and fourth items.
                    boolean alreadySeen = EqualityHelper.areEqual(lastKey, key);
                    lastKey = key;
                    if (alreadySeen) return;
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable e2) {
                // A failure in the key selector or in the comparer cast ends the stream through
                // fail, and the item is not emitted.
                fail(e2);
                return;
            }
            // Emit the item when its key differs from the previous one
            downstream.onNext(t);
        }

        @Override
        public final T poll() throws Exception {
            // Loops until it finds an item whose key differs from the previous key, or until the
            // queue is empty. Exceptions from keySelector propagate to the caller.
            while (true) {
                T item = queue.poll();
                if (item == null) return null;

                K key = keySelector.apply(item);
                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return item;
                }

                ((EqualityHelper.EqualsPredicate) comparer).getClass();
                boolean alreadySeen = EqualityHelper.areEqual(lastKey, key);
                lastKey = key;
                if (!alreadySeen) return item;
            }
        }
    }
}
