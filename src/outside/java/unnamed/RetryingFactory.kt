/*
 * Wraps another KeyFactory so that each created key is a SlotTableGroupKey pairing the delegate's
 * key with maxRetries.
 */
package unnamed

class RetryingFactory(private val delegate: KeyFactory, private val maxRetries: Int) :
    KeyFactory() {
    override fun create(parent: androidx.compose.runtime.n): Any {
        return SlotTableGroupKey(delegate.create(parent), maxRetries)
    }

    /**
     * Two factories are equal only when both their delegates and their maxRetries match. hashCode
     * combines the same two fields to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RetryingFactory) return false

        return other.delegate == delegate && other.maxRetries == maxRetries
    }

    override fun hashCode(): Int {
        return delegate.hashCode() + 31 * maxRetries
    }
}
