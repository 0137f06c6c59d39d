/*
 * Carries one result to a ResultConsumer2. run() calls accept with that result on whichever thread
 * runs it, such as a Handler's.
 */
package unnamed;

public final class ConsumerResultRunnable implements Runnable {
    public final ResultConsumer2 consumer;
    public final Object result;

    public ConsumerResultRunnable(ResultConsumer2 consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void run() {
        consumer.accept(result);
    }
}
