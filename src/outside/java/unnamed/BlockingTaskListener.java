/*
 * Latch with a count of one, released by whichever of cancel, failure or success arrives first. A
 * thread waiting on it resumes after any outcome. Later calls have no further effect, and neither
 * the result nor the exception is kept.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class BlockingTaskListener<T> implements TokenContinuation, FailureListener, PaymentCancelCallback {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }
}
