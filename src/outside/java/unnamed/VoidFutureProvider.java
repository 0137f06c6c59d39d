/*
 * Supplies success and failure signals that are both the same already-completed empty success
 * result.
 */
package unnamed;

public final class VoidFutureProvider implements ResultSignals {
    @Override
    public final FutureResult<Void> getSuccessSignal() {
        return CompletedFutures.Success.EMPTY;
    }

    @Override
    public final FutureResult<Void> getFailureSignal() {
        return CompletedFutures.Success.EMPTY;
    }
}
