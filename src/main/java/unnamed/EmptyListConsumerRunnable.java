/*
 * Runnable that, when run, hands the stored consumer a WindowLayoutInfo2 built from an empty list,
 * so the consumer receives a layout report with no entries.
 */
package unnamed;

import androidx.core.util.Consumer;

import kotlin.collections.CollectionsKt;

public final class EmptyListConsumerRunnable implements Runnable {
    public final Consumer consumer;

    public EmptyListConsumerRunnable(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        this.consumer.accept(new WindowLayoutInfo2(CollectionsKt.emptyList()));
    }
}
