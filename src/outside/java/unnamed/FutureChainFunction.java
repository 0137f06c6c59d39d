/*
 * Transform that ignores its Void input, blocks on the stored future, and returns the failure
 * signal future taken from its ResultSignals result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureChainFunction implements FutureTransform {
    public final ResultFuture future;

    public FutureChainFunction(ResultFuture resultFuture) {
        this.future = resultFuture;
    }

    @Override
    public final ResultFuture apply(Object obj) throws InterruptedException, ExecutionException {
        Void ignored = (Void) obj;
        return ((ResultSignals) this.future.get()).getFailureSignal();
    }
}
