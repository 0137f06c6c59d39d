/*
 * Runnable that passes one value, fixed at construction, to a Consumer each time it runs.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {

    public final Object value;
    public final Consumer consumer;

    /**
     * The field is typed Object, but the constructor accepts only a media source value.
     */
    public ConsumerRunnable(Consumer consumer, androidx.media3.exoplayer.source.i value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() {
        this.consumer.accept(this.value);
    }
}
