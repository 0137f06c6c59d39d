/*
 * Delivers one WindowLayoutInfo to the consumer held by a DeliveryScheduler.ConsumerHolder, so the
 * delivery happens on whichever thread runs this runnable.
 */
package unnamed;

public final class ConsumerDispatchRunnable implements Runnable {
    public final DeliveryScheduler.ConsumerHolder listener;

    public final WindowLayoutInfo layoutInfo;

    public ConsumerDispatchRunnable(DeliveryScheduler.ConsumerHolder consumerHolder, WindowLayoutInfo windowLayoutInfo) {
        this.listener = consumerHolder;
        this.layoutInfo = windowLayoutInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowLayoutInfo layoutInfo = this.layoutInfo;
        this.listener.consumer.accept(layoutInfo);
    }
}
