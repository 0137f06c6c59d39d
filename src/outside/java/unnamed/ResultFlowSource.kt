/*
 * Decorates a CancellableRequest. Its source and result are wrapped once at construction through
 * OverlapLayout, and cancel passes straight to the delegate.
 */
package unnamed

class ResultFlowSource(
    private val delegate: CancellableRequest
) : CancellableRequest {
    private val sourceFlow = OverlapLayout.wrapSource(delegate.source)
    private val resultFlow = OverlapLayout.wrapResult(delegate.result)

    /**
     * The same wrapped instance is returned on every call rather than being wrapped again.
     */
    override fun getResult(): ResultBuffer = resultFlow

    override fun getSource(): SourceBuffer = sourceFlow

    override fun cancel() {
        delegate.cancel()
    }
}
