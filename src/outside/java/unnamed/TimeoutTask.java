package unnamed;

import java.io.IOException;

/**
 * A Runnable that records an IOException with message "TIMEOUT" as the error of the captured
 * payment task source.
 */
public final class TimeoutTask implements Runnable {
    public final PaymentTaskSource source;

    public TimeoutTask(PaymentTaskSource paymentTaskSource) {
        this.source = paymentTaskSource;
    }

    @Override
    public final void run() {
        IOException e = new IOException("TIMEOUT");
        source.setError(e);
    }
}
